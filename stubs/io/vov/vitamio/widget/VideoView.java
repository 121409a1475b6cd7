// Stand-in for the Vitamio SDK, which cannot run on this host: it decodes nothing,
// only keeps what it is given and reports an empty, never-playing video.
package io.vov.vitamio.widget;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.SurfaceView;
import io.vov.vitamio.MediaFormat;
import io.vov.vitamio.MediaPlayer.*;
import java.util.Map;

public class VideoView extends SurfaceView {
    private String videoPath;
    private String state = "";
    private long position;
    private Uri videoUri;
    private int videoQuality;
    private int layoutMode;
    private float aspectRatio;
    private int audioTrack = -1;
    private int subTrack = -1;
    private String timedTextPath;
    private String timedTextEncoding;
    private boolean timedTextShown;
    private String metaEncoding;
    private int videoChroma;
    private int bufferSize;
    private Map<String, String> videoHeaders;
    private float playbackSpeed = 1f;
    private float volumeLeft = 1f;
    private float volumeRight = 1f;
    private MediaController mediaController;
    private OnBufferingUpdateListener onBufferingUpdate;
    private OnCompletionListener onCompletion;
    private OnErrorListener onError;
    private OnInfoListener onInfo;
    private OnPreparedListener onPrepared;
    private OnSeekCompleteListener onSeekComplete;
    private OnTimedTextListener onTimedText;

    public VideoView(Context context) {
        super(context);
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only the path is stored in this stub: nothing is opened, so neither the prepared nor the
     * error listener is ever called, unlike Vitamio, which opens the video and reports through
     * them.
     */
    public void setVideoPath(String path) { videoPath = path; }
    public String getVideoPath() { return videoPath; }
    public void setVideoURI(Uri uri) { videoUri = uri; }
    public void setVideoQuality(int quality) { videoQuality = quality; }
    public int getVideoQuality() { return videoQuality; }
    public void setVideoLayout(int layout, float ratio) { layoutMode = layout; aspectRatio = ratio; }
    public void setAudioTrack(int track) { audioTrack = track; }
    public int getAudioTrack() { return audioTrack; }
    public void setSubTrack(int track) { subTrack = track; }
    public int getTimedTextTrack() { return subTrack; }
    public void addTimedTextSource(String path) { timedTextPath = path; }
    public String getTimedTextPath() { return timedTextPath; }
    public void setTimedTextEncoding(String encoding) { timedTextEncoding = encoding; }
    public void setTimedTextShown(boolean shown) { timedTextShown = shown; }
    public void setMetaEncoding(String encoding) { metaEncoding = encoding; }
    public String getMetaEncoding() { return metaEncoding; }
    public void setVideoChroma(int chroma) { videoChroma = chroma; }
    public void setBufferSize(int size) { bufferSize = size; }
    public int getBufferSize() { return bufferSize; }
    public void setVideoHeaders(Map<String, String> headers) { videoHeaders = headers; }
    public Map<String, String> getVideoHeaders() { return videoHeaders; }
    public void setPlaybackSpeed(float speed) { playbackSpeed = speed; }
    public void setVolume(float left, float right) { volumeLeft = left; volumeRight = right; }
    public float getVolumeRight() { return volumeRight; }
    public void setMediaController(MediaController controller) { mediaController = controller; }

    public void setOnBufferingUpdateListener(OnBufferingUpdateListener l) { onBufferingUpdate = l; }
    public void setOnCompletionListener(OnCompletionListener l) { onCompletion = l; }
    public OnCompletionListener getOnCompletionListener() { return onCompletion; }
    public void setOnErrorListener(OnErrorListener l) { onError = l; }
    public OnErrorListener getOnErrorListener() { return onError; }
    public void setOnInfoListener(OnInfoListener l) { onInfo = l; }
    public OnInfoListener getOnInfoListener() { return onInfo; }
    public void setOnPreparedListener(OnPreparedListener l) { onPrepared = l; }
    public OnPreparedListener getOnPreparedListener() { return onPrepared; }
    public void setOnSeekCompleteListener(OnSeekCompleteListener l) { onSeekComplete = l; }
    public void setOnTimedTextListener(OnTimedTextListener l) { onTimedText = l; }
    public OnTimedTextListener getOnTimedTextListener() { return onTimedText; }

    // Nothing is decoded, so there is no video, no tracks and no playback.
    public int getVideoWidth() { return 0; }
    public int getVideoHeight() { return 0; }
    public float getVideoAspectRatio() { return 0f; }
    public long getDuration() { return 0; }
    public long getCurrentPosition() { return 0; }
    public int getBufferPercentage() { return 0; }
    public int getTimedTextLocation() { return -1; }
    public SparseArray<MediaFormat> getAudioTrackMap(String encoding) { return null; }
    public SparseArray<MediaFormat> getSubTrackMap(String encoding) { return null; }
    public boolean isPlaying() { return false; }
    public boolean isBuffering() { return false; }
    public boolean isValid() { return false; }
    public boolean canPause() { return false; }
    public boolean canSeekBackward() { return false; }
    public boolean canSeekForward() { return false; }

    /**
     * Here the position is only kept for getSeekPosition: getCurrentPosition stays 0 and the
     * seek-complete listener is never called, whereas Vitamio seeks the loaded video.
     */
    public void seekTo(long msec) { position = msec; }
    public long getSeekPosition() { return position; }
    /**
     * These only change the state string: nothing plays, and the completion listener is never
     * called.
     */
    public void start() { state = "started"; }
    public void pause() { state = "paused"; }
    public void resume() { state = "resumed"; }
    public void stopPlayback() { state = "stopped"; }
    public void suspend() { state = "suspended"; }
    /** The last of start, pause, resume, stopPlayback and suspend that was called. */
    public String getState() { return state; }
}
