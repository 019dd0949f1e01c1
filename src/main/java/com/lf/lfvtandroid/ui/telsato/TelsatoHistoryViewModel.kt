/*
 * Loads the cached-video list kept in shared preferences into `items` and publishes a no-history
 * empty-state model when that list is empty. The two delete methods follow the same order: rewrite
 * the stored list, update `items` and the empty state, then remove each video's HLS download from
 * the cache reached through the supplied `CacheDataSource.Factory`.
 */
package com.lf.lfvtandroid.ui.telsato

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.hls.offline.HlsDownloader
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.lf.lfvtandroid.data.model.strapi.IxvoRia
import com.lf.lfvtandroid.ui.base.BaseViewModel
import com.lf.lfvtandroid.ui.coachedcategories.stateview.TelsatoEmptyStateModel
import com.lf.lfvtandroid.utils.SharedPreferencesHelper

class TelsatoHistoryViewModel(application: Application) :
    BaseViewModel<TelsatoHistoryViewModel.TelsatoHistoryEvent>(application) {

    /**
     * Public and mutable, so the screen sees every rewrite of the stored list made by the methods
     * below.
     */
    val items = MutableLiveData<List<IxvoRia>>()

    private val _telsatoEmptyStateModel = MutableLiveData<TelsatoEmptyStateModel>()
    val telsatoEmptyStateModel: LiveData<TelsatoEmptyStateModel> get() = _telsatoEmptyStateModel

    init {
       // Runs on construction, so the list and empty state are set before any observer attaches.
       getVideoMetaDataFromSharedPreference()
    }

    private fun getVideoMetaDataFromSharedPreference(){
        val videos = SharedPreferencesHelper.getCachedVideosList()
        items.value = SharedPreferencesHelper.getCachedVideosList()

        // Only an empty list sets the empty-state model; a non-empty list leaves it unset.
        if(videos.isEmpty()){
            _telsatoEmptyStateModel.value = TelsatoEmptyStateModel.noHistoryContent(
                false
            )
        }
    }

    fun deleteHistory(ixvoRia: IxvoRia, cacheDataSourceFactory: CacheDataSource.Factory) {
        val cachesVideoList = SharedPreferencesHelper.getCachedVideosList()
        // Matches by id, so every entry with that id goes; for stored ids [3, 5, 7] and a deleted
        // id 5 the result is [3, 7], and an unknown id rewrites the list unchanged.
        val updatedCacheList = cachesVideoList.filter{ it.id != ixvoRia.id}
        SharedPreferencesHelper.setCachedVideosList(ArrayList(updatedCacheList))
        items.value = updatedCacheList

        if(updatedCacheList.isEmpty()){
            _telsatoEmptyStateModel.value = TelsatoEmptyStateModel.noHistoryContent(
                false
            )
        }

        // Delete cached offline file
        val mediaItem = MediaItem.fromUri(ixvoRia.videoURL!!)
        val downloadHelper = HlsDownloader(mediaItem, cacheDataSourceFactory)
        // Deletes the cached segments of this HLS stream from the cache behind the factory.
        downloadHelper.remove()
    }

    fun clearAllHistory(cacheDataSourceFactory: CacheDataSource.Factory) {
        // Read before the list is cleared, so the URLs are still on hand to remove the downloads
        // afterwards.
        val cachedVideosList = SharedPreferencesHelper.getCachedVideosList()

        //Clear cache
        SharedPreferencesHelper.setCachedVideosList(ArrayList<IxvoRia>())
        items.value = ArrayList()
        // Set without a check, because the list has just been emptied.
        _telsatoEmptyStateModel.value = TelsatoEmptyStateModel.noHistoryContent(
            false
        )

        // Delete cached offline file
        cachedVideosList.forEach { video ->
            val mediaItem = MediaItem.fromUri(video.videoURL!!)
            val downloadHelper = HlsDownloader(mediaItem, cacheDataSourceFactory)
            downloadHelper.remove()
        }

    }

    fun close() = navigateUp()

    /**
     * Declares no subclasses, so this screen model emits no events of its own.
     */
    sealed class TelsatoHistoryEvent {

    }
}
