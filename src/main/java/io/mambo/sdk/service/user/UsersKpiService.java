package io.mambo.sdk.service.user;

import io.mambo.sdk.http.HttpMethod;
import io.mambo.sdk.http.RequestOptions;
import io.mambo.sdk.http.ResponseType;
import io.mambo.sdk.http.api.ApiRequest;
import io.mambo.sdk.http.api.ApiRequestAdapter;
import io.mambo.sdk.service.common.AbstractService;
import io.mambo.sdk.service.kpi.model.KpiStateDto;
import io.mambo.sdk.service.user.param.kpi.UserGetKpisParams;

import java.util.List;

/**
 * KPI calls for one user. The constructor is protected, so UsersService creates the instance and
 * callers reach it through kpis().
 */
public class UsersKpiService extends AbstractService {


    private static final String USER_SITE_URI = "/v1/{siteUrl}/users";

    private static final String USER_UUID_URI = USER_SITE_URI + "/{uuid}";

    /**
     * Resolves to /v1/{siteUrl}/users/{uuid}/kpis.
     */
    private static final String USER_KPIS_URI = USER_UUID_URI + "/kpis";


    protected UsersKpiService(ApiRequestAdapter apiClient) {
        super(apiClient);
    }


    public List<KpiStateDto> getKpis(String siteUrl, String uuid) {
        return getKpis(UserGetKpisParams.builder()
                .siteUrl(siteUrl)
                .uuid(uuid)
                .build(), RequestOptions.create());
    }

    public List<KpiStateDto> getKpis(UserGetKpisParams params) {
        return getKpis(params, RequestOptions.create());
    }

    public List<KpiStateDto> getKpis(UserGetKpisParams params, RequestOptions requestOptions) {
        // One state per KPI of the user, for the period and year the params name.
        return apiClient().request(
                ApiRequest.builder()
                        .apiPath(USER_KPIS_URI)
                        .responseClass(KpiStateDto.class)
                        .responseType(ResponseType.LIST)
                        .method(HttpMethod.GET)
                        .params(params)
                        .options(requestOptions)
                        .build()
        );
    }


}
