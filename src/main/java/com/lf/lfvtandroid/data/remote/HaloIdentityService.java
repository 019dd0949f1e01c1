/*
 * Declares Retrofit calls to the identity service for logging in, creating, updating and deleting
 * users, with separate Facebook variants for login and creation, plus password reset and access
 * token retrieval. Every call except getAccessToken sends the given string as the Authorization
 * header. getAccessToken takes only a request body and returns an AccessToken. Paths with
 * {haloUid} take the user's identifier as a path segment, and each method returns a Retrofit Call
 * that the caller must execute or enqueue.
 */
package com.lf.lfvtandroid.data.remote;

import com.lf.lfvtandroid.data.model.AccessToken;
import com.lf.lfvtandroid.data.model.AccessTokenRequest;
import com.lf.lfvtandroid.data.model.BaseResponse;
import com.lf.lfvtandroid.data.model.ExerciserRequest;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Header;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

/**
 * Retrofit interface for the Halo identity service
 */

public interface HaloIdentityService {
  @POST("user-authentication/validate-user-credentials")
  Call<BaseResponse<Map<String, Object>>> authenticateUser(@Header("Authorization") String access_token,
                                                           @Body ExerciserRequest exerciser);

  @POST("user-authentication/validate-facebook-user-credentials")
  Call<BaseResponse<Map<String, Object>>> authenticateUserFacebook(@Header("Authorization") String access_token,
                                                                   @Body ExerciserRequest exerciser);

  @POST("users")
  Call<BaseResponse<Map<String, Object>>> createUser(@Header("Authorization") String access_token,
                                                     @Body ExerciserRequest exerciser);

  @POST("facebook/users")
  Call<BaseResponse<Map<String, Object>>> createUserFacebook(@Header("Authorization") String access_token,
                                                             @Body ExerciserRequest exerciser);

  /**
   * Returns a BaseResponse map; the user to delete is named only by the path segment.
   */
  @DELETE("users/{haloUid}")
  Call<BaseResponse<Map<String, Object>>> deleteUser(@Header("Authorization") String access_token,
                                                     @Path("haloUid") String haloUid);

  /**
   * Returns no body, so only the HTTP status tells the caller whether the request worked.
   */
  @POST("user-forgot-password")
  Call<Void> forgotPassword(@Header("Authorization") String access_token, @Body ExerciserRequest exerciser);

  @POST("oauth/token")
  Call<BaseResponse<AccessToken>> getAccessToken(@Body AccessTokenRequest request);

  /**
   * Uses PUT for the email change, while updateUser uses PATCH on the user path.
   */
  @PUT("users/{haloUid}/email")
  Call<Void> updateEmail(@Header("Authorization") String access_token,
                         @Path("haloUid") String haloUid,
                         @Body ExerciserRequest exerciser);

  /**
   * Password changes go through POST on a sub-path rather than the PATCH used by updateUser.
   */
  @POST("users/{haloUid}/password")
  Call<BaseResponse<Map<String, Object>>> updatePassword(@Header("Authorization") String access_token,
                                                         @Path("haloUid") String haloUid,
                                                         @Body ExerciserRequest exerciser);

  @PATCH("users/{haloUid}")
  Call<BaseResponse<Map<String, Object>>> updateUser(@Header("Authorization") String access_token,
                                                     @Path("haloUid") String haloUid,
                                                     @Body ExerciserRequest exerciser);
}
