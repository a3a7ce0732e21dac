/*
 * Reads one user's point data: the wallets, and the transactions or expiring transactions of one
 * point. Every call is a GET routed through page, which asks the adapter for a
 * CursorResponseEntity of the element type, so one call yields one page. Each operation has three
 * overloads. The string forms build params and take default options from RequestOptions.create(),
 * and all of them narrow to the form with RequestOptions. Only the adapter is held, so the calls
 * need no order.
 */
package io.mambo.sdk.service.user;

import io.mambo.sdk.http.HttpMethod;
import io.mambo.sdk.http.RequestOptions;
import io.mambo.sdk.http.ResponseType;
import io.mambo.sdk.http.api.ApiRequest;
import io.mambo.sdk.http.api.ApiRequestAdapter;
import io.mambo.sdk.service.common.AbstractService;
import io.mambo.sdk.service.common.model.response.CursorResponseEntity;
import io.mambo.sdk.service.common.param.ServiceParams;
import io.mambo.sdk.service.point.model.PointTransactionDto;
import io.mambo.sdk.service.user.model.UserPointsDto;
import io.mambo.sdk.service.user.param.point.UserGetExpirationPointTransactionsParams;
import io.mambo.sdk.service.user.param.point.UserGetPointTransactionsParams;
import io.mambo.sdk.service.user.param.point.UserGetPointWalletsParams;

/**
 * Point calls for one user: the wallets and the transactions of a point, each answered one cursor
 * page at a time. The constructor is protected, so UsersService creates the instance and callers
 * reach it through points().
 */
public class UsersPointService extends AbstractService {


    private static final String USER_SITE_URI = "/v1/{siteUrl}/users";

    /**
     * Adds {uuid}. Every path below extends it, so each call needs the user's uuid.
     */
    private static final String USER_UUID_URI = USER_SITE_URI + "/{uuid}";

    /**
     * Resolves to /v1/{siteUrl}/users/{uuid}/points. The wallet and transaction paths extend it.
     */
    private static final String USER_POINTS_URI = USER_UUID_URI + "/points";

    /**
     * Resolves to /v1/{siteUrl}/users/{uuid}/points/wallets. It carries no point id.
     */
    private static final String USER_POINT_WALLETS_URI = USER_POINTS_URI + "/wallets";

    /**
     * Adds the {pointId} placeholder, so transaction calls need a point id as well as siteUrl and
     * uuid.
     */
    private static final String USER_POINT_TRANSACTIONS_URI = USER_POINTS_URI + "/{pointId}/transactions";

    /**
     * Resolves to /v1/{siteUrl}/users/{uuid}/points/{pointId}/transactions/expiration and inherits
     * {pointId} from the transactions path.
     */
    private static final String USER_POINT_EXPIRATION_URI = USER_POINT_TRANSACTIONS_URI + "/expiration";


    /**
     * Protected, so UsersService or this package builds it. AbstractService keeps the adapter.
     */
    protected UsersPointService(ApiRequestAdapter apiClient) {
        super(apiClient);
    }


    /**
     * Builds wallet params from siteUrl and uuid only, because the wallets path has no {pointId}.
     */
    public CursorResponseEntity<UserPointsDto> getPointWallets(String siteUrl, String uuid) {
        return getPointWallets(UserGetPointWalletsParams.builder()
                .siteUrl(siteUrl)
                .uuid(uuid)
                .build(), RequestOptions.create());
    }

    public CursorResponseEntity<UserPointsDto> getPointWallets(UserGetPointWalletsParams params) {
        return getPointWallets(params, RequestOptions.create());
    }

    public CursorResponseEntity<UserPointsDto> getPointWallets(UserGetPointWalletsParams params,
                                                               RequestOptions requestOptions) {
        // Element type UserPointsDto, so each page holds wallet entries.
        return page(USER_POINT_WALLETS_URI, UserPointsDto.class, params, requestOptions);
    }


    /**
     * Also sets pointId, which matches the {pointId} placeholder in the transactions path.
     */
    public CursorResponseEntity<PointTransactionDto> getPointTransactions(String siteUrl, String uuid,
                                                                          String pointId) {
        return getPointTransactions(UserGetPointTransactionsParams.builder()
                .siteUrl(siteUrl)
                .uuid(uuid)
                .pointId(pointId)
                .build(), RequestOptions.create());
    }

    public CursorResponseEntity<PointTransactionDto> getPointTransactions(UserGetPointTransactionsParams params) {
        return getPointTransactions(params, RequestOptions.create());
    }

    public CursorResponseEntity<PointTransactionDto> getPointTransactions(UserGetPointTransactionsParams params,
                                                                          RequestOptions requestOptions) {
        // Element type PointTransactionDto, shared with the expiration call; only the path and
        // params type differ.
        return page(USER_POINT_TRANSACTIONS_URI, PointTransactionDto.class, params, requestOptions);
    }


    /**
     * Takes the same three values as getPointTransactions, but builds them into the expiration
     * params type.
     */
    public CursorResponseEntity<PointTransactionDto> getExpirationPointTransactions(String siteUrl, String uuid,
                                                                                    String pointId) {
        return getExpirationPointTransactions(UserGetExpirationPointTransactionsParams.builder()
                .siteUrl(siteUrl)
                .uuid(uuid)
                .pointId(pointId)
                .build(), RequestOptions.create());
    }

    public CursorResponseEntity<PointTransactionDto> getExpirationPointTransactions(
            UserGetExpirationPointTransactionsParams params) {
        return getExpirationPointTransactions(params, RequestOptions.create());
    }

    public CursorResponseEntity<PointTransactionDto> getExpirationPointTransactions(
            UserGetExpirationPointTransactionsParams params, RequestOptions requestOptions) {
        return page(USER_POINT_EXPIRATION_URI, PointTransactionDto.class, params, requestOptions);
    }


    /**
     * Generic over the element type, so the three calls differ only by path, element class and
     * params. ServiceParams accepts each of their params types.
     */
    private <T> CursorResponseEntity<T> page(String path, Class<T> elementClass, ServiceParams params,
                                             RequestOptions requestOptions) {
        // responseClass is the element type; CURSOR_RESPONSE_ENTITY reads the page around it.
        return apiClient().request(
                ApiRequest.builder()
                        .apiPath(path)
                        .responseClass(elementClass)
                        .responseType(ResponseType.CURSOR_RESPONSE_ENTITY)
                        .method(HttpMethod.GET)
                        .params(params)
                        .options(requestOptions)
                        .build()
        );
    }


}
