/*
 * Converts between JSON text and SDK objects using one static Jackson mapper. Each read gets its
 * target type from a ResponseType: a single object, an ArrayList, or a cursor or offset response
 * entity wrapping the element class. On writes, beans bound to the filter emit only the fields
 * they report as initialized. The filter keeps its per-field state in a thread-local set because
 * the mapper and the filter are shared by all threads. Jackson failures come back as
 * JsonProcessingException carrying the input.
 */
package io.mambo.sdk.utils;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.json.JsonMapper;
import com.fasterxml.jackson.databind.ser.BeanPropertyWriter;
import com.fasterxml.jackson.databind.ser.FilterProvider;
import com.fasterxml.jackson.databind.ser.PropertyWriter;
import com.fasterxml.jackson.databind.ser.impl.SimpleBeanPropertyFilter;
import com.fasterxml.jackson.databind.ser.impl.SimpleFilterProvider;

import io.mambo.sdk.exception.JsonProcessingException;
import io.mambo.sdk.http.ResponseType;
import io.mambo.sdk.service.common.model.interfaces.HasInitializedData;
import io.mambo.sdk.service.common.model.response.CursorResponseEntity;
import io.mambo.sdk.service.common.model.response.OffsetResponseEntity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

public class JsonUtils {

  private JsonUtils() {
  }

  /**
   * Built once when the class loads, and every method here reads this one instance.
   */
  private static ObjectMapper mapper = buildMapper();

  /**
   * We'll build the mapper once and keep using it.  The mapper's
   * functionality is completely configued upon initialization, so we don't
   * need to create a new one each time.
   *
   * @return An ObjectMapper that can be used for encoding objects to json.
   */
  private static ObjectMapper buildMapper() {
    if (mapper != null) {
      return mapper;
    }
    // Only classes that name removeUninitialized in a @JsonFilter annotation pass through this
    // filter.
    FilterProvider filterProvider = new SimpleFilterProvider().addFilter("removeUninitialized",
        new HasInitializedPropertyFilter());
    // Properties are written in alphabetical order. Response fields with no matching property are
    // skipped, and an unresolvable subtype id gives null instead of an error.
    return JsonMapper.builder()
        .configure(MapperFeature.SORT_PROPERTIES_ALPHABETICALLY, true)
        .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
        .configure(DeserializationFeature.FAIL_ON_INVALID_SUBTYPE, false)
        .filterProvider(filterProvider)
        .build();
  }

  /**
   * Returns the shared instance itself, so any change made through it also affects serialize and
   * deserialize.
   */
  public static ObjectMapper objectMapper() {
    return mapper;
  }

  public static String serialize(Object toSerialise) {
    try {
      return mapper.writeValueAsString(toSerialise);
    } catch (Exception exception) {
      // Any failure, checked or runtime, is wrapped together with the object that could not be
      // written.
      throw new JsonProcessingException("There was a problem serializing the response",
          toSerialise, exception);
    }
  }

  public static <T> T deserialize(String jsonString, Class<?> classType) {
    JavaType type = mapper.getTypeFactory().constructType(classType);
    // T is not checked: a T that does not match classType fails only where the result is used.
    return deserializeAsJavaType(jsonString, type);
  }

  private static <T> T deserializeAsJavaType(String jsonString, JavaType type) {
    try {
      return mapper.readValue(jsonString, type);
    } catch (Exception exception) {
      throw new JsonProcessingException("There was a problem deserializing the response",
          jsonString, exception);
    }
  }

  public static <T> T deserialize(
      String jsonString,
      Class<?> classType,
      ResponseType responseType) {

    // responseType must not be null because it is dereferenced first. The first matching check
    // wins, and a type that matches none falls back to a cursor entity. For example,
    // CURSOR_RESPONSE_ENTITY with WebhookDto.class yields CursorResponseEntity<WebhookDto>.
    if (responseType.isObject()) {
      return deserialize(jsonString, classType);
    }

    if (responseType.isList()) {
      return deserializeList(jsonString, classType);
    }

    if (responseType.isCursorResponseEntity()) {
      return deserializeCursorResponseEntity(jsonString, classType);
    }

    if (responseType.isOffsetResponseEntity()) {
      return deserializeOffsetResponseEntity(jsonString, classType);
    }

    return deserializeCursorResponseEntity(jsonString, classType);
  }

  private static <T> T deserializeList(String jsonString, Class<?> classType) {
    // Giving the element type makes Jackson read each item as classType instead of as a generic
    // map.
    JavaType type = mapper.getTypeFactory().constructCollectionType(ArrayList.class, classType);
    return deserializeAsJavaType(jsonString, type);
  }

  private static <T> T deserializeCursorResponseEntity(String jsonString, Class<?> classType) {
    JavaType type = mapper.getTypeFactory().constructParametricType(CursorResponseEntity.class,
        classType);
    return deserializeAsJavaType(jsonString, type);
  }

  private static <T> T deserializeOffsetResponseEntity(String jsonString, Class<?> classType) {
    JavaType type = mapper.getTypeFactory().constructParametricType(OffsetResponseEntity.class,
        classType);
    return deserializeAsJavaType(jsonString, type);
  }

  /**
   * Limits output to the fields that a HasInitializedData bean reports. Its single instance sits
   * inside the shared mapper.
   */
  private static class HasInitializedPropertyFilter extends SimpleBeanPropertyFilter {

    /**
     * Each thread keeps its own set of properties to include.
     */
    private ThreadLocal<Set<String>> propertiesToInclude = new ThreadLocal<>();

    /**
     * Both include overloads do the same lookup, so the result does not depend on which writer
     * type Jackson passes.
     */
    @Override
    protected boolean include(BeanPropertyWriter writer) {
      String lowerCaseProp = StringUtils.lowerCase(writer.getName());
      // Names are lower-cased before the lookup. For example, a property createdOn becomes
      // createdon and is written only if createdon was added for the current bean.
      return propertiesToInclude.get().contains(lowerCaseProp);
    }

    @Override
    protected boolean include(PropertyWriter writer) {
      String lowerCaseProp = StringUtils.lowerCase(writer.getName());
      return propertiesToInclude.get().contains(lowerCaseProp);
    }

    @Override
    public void serializeAsField(final Object pojo, final JsonGenerator jgen,
                                 final SerializerProvider provider, final PropertyWriter writer)
        throws Exception {
      /*
       * The set of included properties is rebuilt for every field. For beans that track their
       * initialized fields, only those fields (compared case-insensitively) are included; a bean
       * that has recorded none writes every field.
       */

      propertiesToInclude.remove();
      // A fresh empty set for each field keeps an earlier bean's names on this thread from
      // affecting this field.
      propertiesToInclude.set(new HashSet<>());
      if (!HasInitializedData.class.isAssignableFrom(pojo.getClass())) {
        writer.serializeAsField(pojo, jgen, provider);
        return;
      }
      HasInitializedData data = (HasInitializedData) pojo;
      if (ListUtils.isEmpty(data.getInitializedFields())) {
        writer.serializeAsField(pojo, jgen, provider);
        return;
      }
      List<String> lowerCasePropertiesToInclude = data.getInitializedFields().stream().map(
              StringUtils::lowerCase)
          .collect(Collectors.toCollection(ArrayList::new));

      propertiesToInclude.get().addAll(lowerCasePropertiesToInclude);

      // The parent calls include(writer), which checks the set just filled, and writes the field
      // only when it returns true.
      super.serializeAsField(pojo, jgen, provider, writer);
    }
  }
}
