/*
 * Supplies VideoListViewModel with the given VideoList to a ViewModelProvider; create ignores
 * modelClass and casts the new model unchecked.
 */
package com.lf.lfvtandroid.ui.shared

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.lf.lfvtandroid.data.model.video.VideoList
import com.lf.lfvtandroid.ui.videolist.VideoListViewModel

class VideoListViewModelFactory(private val application: Application, private val videoList: VideoList) :
   ViewModelProvider.NewInstanceFactory() {
   override fun <T : ViewModel> create(modelClass: Class<T>): T {
      return VideoListViewModel(application, videoList) as T
   }
}
