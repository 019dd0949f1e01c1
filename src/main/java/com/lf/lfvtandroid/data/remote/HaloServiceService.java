/*
 * Declares two Retrofit POST calls for Google subscription checks, each passing an API key as the
 * apikey query parameter with a map as the request body. eligibilityCheck returns a bare map,
 * while verifyGoogleToken wraps its map in BaseResponse.
 */
package com.lf.lfvtandroid.data.remote;

import com.lf.lfvtandroid.data.model.BaseResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit interface for the Halo subscription service
 */
public interface HaloServiceService {
  @POST("subscription/google/eligibility")
  Call<Map<String, Object>> eligibilityCheck(@Query("apikey") String apikey,
                                        @Body Map<String, Object> eligibilityRequest);

  @POST("subscription/google/verify")
  Call<BaseResponse<Map<String, Object>>> verifyGoogleToken(@Query("apikey") String apikey,
                                                           @Body Map<String, Object> verifyToken);
}
