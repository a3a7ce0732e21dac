/*
 * Pairs a file with optional data and the multipart part name for an upload request; all three are
 * final and fixed at construction.
 */
package io.mambo.sdk.service.common.data;

import io.mambo.sdk.utils.ListUtils;
import io.mambo.sdk.utils.Preconditions;

import java.io.File;
import java.util.List;

import lombok.Data;

@Data
public class FileRequestData implements RequestData {
    private final File file;
    private final Object data;
    private final String partName;

    /**
     * Delegates with null data, so hasData() returns false.
     */
    public FileRequestData(final File file) {
        this(file, null);
    }

    public FileRequestData(final File file, final Object data) {
        // Only this path rejects a null file and defaults the part name to image; the
        // three-argument constructor accepts null for either.
        this(Preconditions.checkNotNull(file, "file must not be null"), data, "image");
    }

    /**
     * The file goes in the multipart part named partName. A null file sends only the data part.
     */
    public FileRequestData(final File file, final Object data, final String partName) {
        this.file = file;
        this.data = data;
        this.partName = partName;
    }

    public File getFile() {
        return file;
    }

    public boolean hasData() {
        return data != null;
    }

    public Object getData() {
        return data;
    }

    /**
     * With every field final and no setters, nothing is tracked as set.
     */
    @Override
    public List<String> getInitializedFields() {
        return ListUtils.newArrayList();
    }
}
