/*
 * Declares the server calls as Retrofit methods, and ApiEngine builds their implementation;
 * callers pass the returned Observable through ApiEngine.getApiObservable and subscribe with an
 * HttpSubscriber. Nothing is sent until that subscription, and each new subscription sends the
 * request again. Form-encoded POSTs carry their @Field values in the body, while GET parameters
 * travel in the query string.
 */
package com.galnoto.winning.api;

import com.galnoto.winning.bean.BallPlace;
import com.galnoto.winning.bean.GroupBean;
import com.galnoto.winning.bean.Order;
import com.galnoto.winning.bean.Push;
import com.galnoto.winning.bean.Supplier;
import com.galnoto.winning.bean.SupplierCircle;
import com.galnoto.winning.bean.User;

import java.util.List;

import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import rx.Observable;

/**
 * The server's calls. Reads are GETs; what changes the user's data is a POST.
 */
public interface ApiService {

    @FormUrlEncoded
    @POST("login")
    Observable<User> login(@Field("phone") String phone, @Field("password") String password);

    /**
     * Retrofit leaves a query parameter out of the URL when its String value is null, so a null
     * city, type or sort drops that filter from the request.
     */
    @GET("place/list")
    Observable<List<BallPlace>> getPlaceList(@Query("city") String city, @Query("type") String type, @Query("sort") String sort);

    @GET("place/home")
    Observable<List<BallPlace>> getHomePlace(@Query("pageIndex") int pageIndex);

    @GET("place/info")
    Observable<BallPlace> getPlaceInfo(@Query("placeId") String placeId, @Query("userId") int userId);

    /**
     * One endpoint serves both adding and removing; the request carries only the two ids, so the
     * caller cannot name a direction.
     */
    @FormUrlEncoded
    @POST("place/love")
    Observable<String> addOrRemoveLove(@Field("placeId") String placeId, @Field("userId") int userId);

    @GET("place/loves")
    Observable<List<BallPlace>> getLovePlace(@Query("userId") int userId);

    @GET("supplier/recommend")
    Observable<List<Supplier>> getTuijianSupplier(@Query("userId") int userId);

    @FormUrlEncoded
    @POST("supplier/care")
    Observable<String> doCareSupplier(@Field("supplierId") int supplierId, @Field("userId") int userId);

    @GET("supplier/cares")
    Observable<List<Supplier>> getMyCare(@Query("userId") int userId);

    @GET("circle/care")
    Observable<List<SupplierCircle>> getCareCircleData(@Query("userId") int userId);

    @GET("circle/list")
    Observable<List<SupplierCircle>> getSupplierCircle(@Query("supplierId") int supplierId);

    @GET("group/mine")
    Observable<List<GroupBean>> getMyGroup(@Query("userId") int userId);

    @GET("order/mine")
    Observable<List<Order>> getMyOrder(@Query("userId") int userId, @Query("status") int status);

    @GET("baojia/mine")
    Observable<List<Push>> getMyBaojiaList(@Query("userId") int userId);

    @FormUrlEncoded
    @POST("feedback")
    Observable<String> feedback(@Field("userId") int userId, @Field("content") String content);

    /**
     * Not form-encoded: the image is the whole request body, with the RequestBody's own media
     * type, so the user id has to go in the query string.
     */
    @POST("user/avatar")
    Observable<User> uploadAvatar(@Query("userId") int userId, @Body RequestBody image);
}
