/*
 * Plays one audio URL at a time through a single shared MediaPlayer. Starting a new URL releases
 * the old player first. Playback begins once async preparation finishes, and completion or an
 * error releases the player.
 */
package com.eldenex.dubbing

import android.media.MediaPlayer
import com.norbevex.basal.utils.loge

/**
 * 试听音频：同一时间只播放一个，新的开始前停掉旧的
 */
object MyAudioManager {

    private var mediaPlayer: MediaPlayer? = null

    /** 异步准备后播放，播完自动释放 */
    fun startAsyncAudio(url: String) {
        stopAudio()
        val player = MediaPlayer()
        mediaPlayer = player
        try {
            player.setDataSource(url)
            player.setOnPreparedListener { it.start() }
            // The identity check stops a late callback from a player that was already replaced
            // from releasing the new one.
            player.setOnCompletionListener { if (it === mediaPlayer) stopAudio() }
            player.setOnErrorListener { mp, _, _ ->
                if (mp === mediaPlayer) stopAudio()
                // Returning true marks the error as handled, so MediaPlayer does not follow it
                // with a completion callback.
                true
            }
            player.prepareAsync()
        } catch (e: Exception) {
            // setDataSource can throw, for example on a bad URL. The half-set player is then
            // released and the slot cleared.
            loge("play $url failed: $e", "MyAudioManager")
            stopAudio()
        }
    }

    fun stopAudio() {
        mediaPlayer?.release()
        mediaPlayer = null
    }
}
