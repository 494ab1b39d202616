/*
 * Shows a full-screen player for one video URL. onCreate wires the back and collapse buttons,
 * onStart builds an ExoPlayer for the URL and starts it, and onStop detaches and releases it. A
 * player therefore exists only while the activity is visible.
 */
package com.norlerel.videoPlayer

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import app.children.MultiActionClickListener
import app.jalbelor.ClickListener
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.norlerel.data.networking.BackendSetting
import com.google.android.exoplayer2.ui.PlayerView
import com.norlerel.R

/**
 * Plays the video whose URL arrives as the videoId extra (action_video_detail_to_video_player).
 * The collapse button switches between fit and zoom; back closes the player.
 */
class VideoPlayerActivity : AppCompatActivity() {

    companion object {
        const val NONE = 0
    }

    private var player: ExoPlayer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video_player)
        findViewById<AppCompatImageView>(R.id.btnBack).setOnClickListener(MultiActionClickListener(this, 17))
        findViewById<AppCompatImageView>(R.id.exo_collapse).setOnClickListener(ClickListener(this, 11))
    }

    override fun onStart() {
        super.onStart()
        // Without the videoId extra no player is built and the screen stays empty.
        val url = intent.getStringExtra("videoId") ?: return
        player = ExoPlayer.Builder(this).build().also {
            findViewById<PlayerView>(R.id.playerVideo).player = it
            // The URL passes through BackendSetting, so the norlerel.backend property reroutes
            // video hosts too.
            it.setMediaItem(MediaItem.fromUri(BackendSetting.url(url)))
            it.playWhenReady = true
            it.prepare()
        }
    }

    override fun onStop() {
        super.onStop()
        // The view is detached before release so that it never holds a released player.
        findViewById<PlayerView>(R.id.playerVideo).player = null
        player?.release()
        player = null
    }
}
