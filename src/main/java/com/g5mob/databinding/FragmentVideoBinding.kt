/*
 * bind casts the root to FrameLayout and finds the image, the skip button and the video view by
 * id; a root of another type or a missing id throws at once.
 */
package com.g5mob.databinding

import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import com.g5mob.R

/**
 * The binding of fragment_video.xml, as view binding would generate it.
 */
class FragmentVideoBinding(val root: FrameLayout, val image: ImageView, val skip: Button, val videoView: View) {

    companion object {
        fun bind(view: View) = FragmentVideoBinding(
            view as FrameLayout,
            view.findViewById<ImageView>(R.id.image)!!,
            view.findViewById<Button>(R.id.skip)!!,
            view.findViewById<View>(R.id.videoView)!!
        )
    }
}
