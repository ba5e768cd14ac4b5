package app.polling

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import androidx.lifecycle.MutableLiveData

import com.alnolor.models.VideoModel

import app.holder.DelegatingHolder

import dao.DownloadDao

class VideoPollCoroutine(
    private val repository: DelegatingHolder,
    private val videoModel: VideoModel,
    private val progressLiveData: MutableLiveData<Any?>
) {
    /**
     * The progress value is held in a local, so publishing always waits for the fetch to finish
     * and uses its result.
     */
    suspend fun run() {
        // Read the value on the background dispatcher, then hand it over on the main dispatcher
        val progress: Long = withContext(Dispatchers.Default) {
            fetchProgress(repository, videoModel)
        }
        withContext(Dispatchers.Main) {
            publishProgress(progressLiveData, progress)
        }
    }

    /**
     * Saves the video as a new download row and returns the row's id.
     */
    private fun fetchProgress(repository: DelegatingHolder, videoModel: VideoModel): Long =
        (repository.target as DownloadDao).insert(videoModel)

    private fun publishProgress(liveData: MutableLiveData<Any?>, value: Long) {
        liveData.value = value
    }
}
