// Stand-in for WebRTC's SurfaceViewRenderer (org.webrtc), which no registry here serves: a plain
// SurfaceView where video frames would be drawn. This app only lays it out (video call screen);
// no WebRTC engine runs here, so it stays empty.
package org.webrtc;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

public class SurfaceViewRenderer extends SurfaceView {

    public SurfaceViewRenderer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
