/*
 * Reads one user's coupons over the shared request adapter with two GET calls. One returns the
 * held coupons as a list of CouponStateDto; the other returns one combined CouponStatesDto from
 * the /all path. Each call has three overloads, and the string and params forms build the missing
 * pieces and delegate to the form taking RequestOptions. No state besides the adapter is kept.
 */
package io.mambo.sdk.service.user;

import io.mambo.sdk.http.HttpMethod;
import io.mambo.sdk.http.RequestOptions;
import io.mambo.sdk.http.ResponseType;
import io.mambo.sdk.http.api.ApiRequest;
import io.mambo.sdk.http.api.ApiRequestAdapter;
import io.mambo.sdk.service.common.AbstractService;
import io.mambo.sdk.service.coupon.model.CouponStateDto;
import io.mambo.sdk.service.coupon.model.CouponStatesDto;
import io.mambo.sdk.service.user.param.coupon.UserGetAllCouponsParams;
import io.mambo.sdk.service.user.param.coupon.UserGetCouponsParams;

import java.util.List;

/**
 * Coupon calls for one user. The constructor is protected, so UsersService creates the instance
 * and callers reach it through coupons().
 */
public class UsersCouponService extends AbstractService {


    private static final String USER_SITE_URI = "/v1/{siteUrl}/users";

    /**
     * Adds the {uuid} placeholder. Both coupon paths extend it, so every call in this class needs
     * the user's uuid.
     */
    private static final String USER_UUID_URI = USER_SITE_URI + "/{uuid}";

    /**
     * Resolves to /v1/{siteUrl}/users/{uuid}/coupons.
     */
    private static final String USER_COUPONS_URI = USER_UUID_URI + "/coupons";

    /**
     * Resolves to /v1/{siteUrl}/users/{uuid}/coupons/all and is used only by getAllCoupons.
     */
    private static final String USER_ALL_COUPONS_URI = USER_COUPONS_URI + "/all";


    /**
     * Protected, so UsersService or this package creates the instance. AbstractService keeps the
     * adapter, and apiClient() reads it back.
     */
    protected UsersCouponService(ApiRequestAdapter apiClient) {
        super(apiClient);
    }


    /**
     * Builds UserGetCouponsParams from siteUrl and uuid and takes default options from
     * RequestOptions.create().
     */
    public List<CouponStateDto> getCoupons(String siteUrl, String uuid) {
        return getCoupons(UserGetCouponsParams.builder()
                .siteUrl(siteUrl)
                .uuid(uuid)
                .build(), RequestOptions.create());
    }

    public List<CouponStateDto> getCoupons(UserGetCouponsParams params) {
        return getCoupons(params, RequestOptions.create());
    }

    public List<CouponStateDto> getCoupons(UserGetCouponsParams params, RequestOptions requestOptions) {
        // The coupons the user holds, each with its state.
        return apiClient().request(
                ApiRequest.builder()
                        .apiPath(USER_COUPONS_URI)
                        .responseClass(CouponStateDto.class)
                        .responseType(ResponseType.LIST)
                        .method(HttpMethod.GET)
                        .params(params)
                        .options(requestOptions)
                        .build()
        );
    }


    /**
     * Same shape as getCoupons(String, String), but builds UserGetAllCouponsParams.
     */
    public CouponStatesDto getAllCoupons(String siteUrl, String uuid) {
        return getAllCoupons(UserGetAllCouponsParams.builder()
                .siteUrl(siteUrl)
                .uuid(uuid)
                .build(), RequestOptions.create());
    }

    public CouponStatesDto getAllCoupons(UserGetAllCouponsParams params) {
        return getAllCoupons(params, RequestOptions.create());
    }

    /**
     * No responseType is set here, unlike getCoupons, so the reply is read as one CouponStatesDto
     * object rather than a list.
     */
    public CouponStatesDto getAllCoupons(UserGetAllCouponsParams params, RequestOptions requestOptions) {
        // One object: the unlocked coupons with their state, and the coupons the user can buy.
        return apiClient().request(
                ApiRequest.builder()
                        .apiPath(USER_ALL_COUPONS_URI)
                        .responseClass(CouponStatesDto.class)
                        .method(HttpMethod.GET)
                        .params(params)
                        .options(requestOptions)
                        .build()
        );
    }


}
