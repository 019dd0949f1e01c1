/*
 * Fetches one page of a category's videos from the Strapi service, maps each entry to an IxvoRia
 * and tags it with that category. Every outcome is wrapped in a TelsatoResult: a Success list,
 * empty when the body or its data is missing, or a Failure built by toFailure that marks
 * network-level exceptions as connection errors.
 */
package com.lf.lfvtandroid.data.repository;

import com.lf.lfvtandroid.data.model.telsato.remote.TelsatoData;
import com.lf.lfvtandroid.data.model.telsato.remote.TelsatoResponseListRemote;
import com.lf.lfvtandroid.data.model.telsato.remote.IxvoRiaRemote;
import com.lf.lfvtandroid.data.model.strapi.TelsatoResult;
import com.lf.lfvtandroid.data.model.strapi.IxvoRia;

import com.lf.lfvtandroid.data.remote.StrapiClient;

import timber.log.Timber;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.net.ssl.SSLHandshakeException;

import kotlin.collections.EmptyList;

public abstract class TelsatoRepository {

    public static final TelsatoResult<List<IxvoRia>> fetchTelsatoVideos(Integer cat, Map params, int skipCount) throws Exception {

        try {
            // The call blocks, and Retrofit gives a null body for a non-2xx answer, so such an
            // answer becomes an empty Success rather than a Failure.
            TelsatoResponseListRemote body = (TelsatoResponseListRemote) StrapiClient.telsatoVideosService.getTelsatoVideos(cat, params, 10, skipCount, "numberOfViews:desc", "title:asc", "workoutThumbnail").execute().body();

            Iterable<TelsatoData> data;
            List videos;

            if (body != null && (data = body.getData()) != null) {

                List<IxvoRia> list = new ArrayList<>();
                videos = list;

                for(TelsatoData d : data ) {
                    IxvoRiaRemote videoRemote = (IxvoRiaRemote) d.getAttributes();
                    // A null id becomes 0, and entries without attributes are dropped.
                    IxvoRia videoItem = videoRemote != null ? videoRemote.toDomain(d.getId() != null ? (int)d.getId() : 0) : null;
                    if (videoItem != null) {
                        videoItem.setCategoryId(cat);
                    }

                    if (videoItem != null) {
                        list.add(videoItem);
                    }
                }
            }
            else {
                videos = EmptyList.INSTANCE;
            }
            return new TelsatoResult.Success(videos);
        }
        catch (Exception e) {
            Timber.e(e);
            return (TelsatoResult) toFailure(e);
        }
    }

    public static final TelsatoResult.Failure toFailure(Exception exception) {
        // Timeouts, unknown hosts, refused connections and TLS handshake failures count as
        // connection errors: a SocketTimeoutException gives Failure(e, true), while an
        // IllegalStateException gives Failure(e, false).
        boolean isConnectionError = ((exception instanceof SocketTimeoutException) || (exception instanceof UnknownHostException)
                || (exception instanceof ConnectException) || (exception instanceof SSLHandshakeException));
        return isConnectionError ? new TelsatoResult.Failure(exception, true) : new TelsatoResult.Failure(exception, false);
    }

}
