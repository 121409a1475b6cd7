package uk.co.jalmevik.b4a.vitamio.widget;

import android.net.Uri;
import android.util.SparseArray;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import io.vov.vitamio.LibsChecker;
import io.vov.vitamio.MediaFormat;
import io.vov.vitamio.MediaPlayer;

import java.util.HashMap;

@BA.ShortName("Vitamio_VideoView")
@BA.ActivityObject
@BA.Version(4.201f)
@BA.Author("Jane Doe / John Roe")
public class VideoView extends ViewWrapper<io.vov.vitamio.widget.VideoView> {

    /**
     * Unspecified media player error.
     */
    public static final  int MEDIA_ERROR_UNKNOWN                            = 1;
    /**
     * The media is not valid for progressive playback.
     */
    public static final  int MEDIA_ERROR_NOT_VALID_FOR_PROGRESSIVE_PLAYBACK = 200;
    /**
     * The video quality is the lowest.
     */
    public static final  int VIDEO_QUALITY_LOW                              = -16;
    /**
     * The video quality is for medium resolution device.
     */
    public static final  int VIDEO_QUALITY_MEDIUM                           = 0;
    /**
     * The video quality is the highest.
     */
    public static final  int VIDEO_QUALITY_HIGH                             = 16;
    /**
     * Scale the video to its natural dimensions, no cropping.
     */
    public static final  int VIDEO_LAYOUT_ORIGIN                            = 0;
    /**
     * Scale the video to it shorter size, keep ratio, may crop.
     */
    public static final  int VIDEO_LAYOUT_SCALE                             = 1;
    /**
     * Stretch the video to fit the screen, no black edges, can distort.
     */
    public static final  int VIDEO_LAYOUT_STRETCH                           = 2;
    /**
     * Zoom the video to fill the screen, keep ratio, may crop.
     */
    public static final  int VIDEO_LAYOUT_ZOOM                              = 3;

    /**
     * Starts at VIDEO_LAYOUT_SCALE. This value only tracks what was last passed to
     * SetVideoLayout and is never read back from the player.
     */
    private int mVideoLayout = VIDEO_LAYOUT_SCALE;

    public static void LIBRARY_DOC() {}

    public void AddTimedTextSource(String SubtitlePath){
        getObject().addTimedTextSource(SubtitlePath);
    }

    /**
     * Returns true if player can pause.
     */
    public boolean CanPause() {
        return getObject().canPause();
    }

    /**
     * Returns true if player can seek backward.
     */
    public boolean CanSeekBackward() {
        return getObject().canSeekBackward();
    }

    /**
     * Returns true if player can seek forward.
     */
    public boolean CanSeekForward() {
        return getObject().canSeekForward();
    }

    /**
     * check Vitamio libraries.
     *
     * @return Whether the Vitamio libraries is loaded.
     */
    public boolean CheckVitamioLibs(BA pBA) {
        // Needs the activity from the calling BA, so this must be called from an activity context.
        return LibsChecker.checkVitamioLibs(pBA.activity);
    }


    /**
     * Get Audio track.
     */
    public int GetAudioTrack() {
        return getObject().getAudioTrack();
    }

    /**
     * Returns a Map of track key to the "language" string of that track. When the player returns
     * null or no tracks, the Map is returned uninitialised rather than empty, so callers should
     * check IsInitialized before use.
     */
    public Map GetAudioTrackMap(String Encoding){
        Map audioMap = new Map();

        SparseArray<MediaFormat> audioTrackMap = getObject().getAudioTrackMap(Encoding);
        if(audioTrackMap != null){
            int numTracks =  audioTrackMap.size();

            // Initialize is only called when at least one track exists.
            if(numTracks > 0) {
                audioMap.Initialize();
                for (int i = 0; i < numTracks; i++){
                    int key = audioTrackMap.keyAt(i);
                    // Keys are the SparseArray's own track keys, not positions 0..n-1, so they can
                    // be passed back as track identifiers.
                    audioMap.Put(key, audioTrackMap.get(key).getString("language"));
                }
            }
        }

        return audioMap;
    }

    /**
     * Get current buffered size as percentage of the whole video.
     */
    public int GetBufferPercentage() {
        return getObject().getBufferPercentage();
    }

    public long GetCurrentPosition() {
        return getObject().getCurrentPosition();
    }

    /**
     * Get media duration in milliseconds.
     */
    public long GetDuration() {
        return getObject().getDuration();
    }

    public String GetMetaEncoding() {
        return  getObject().getMetaEncoding();
    }

    /**
     * This duplicates GetCurrentPosition under a lower-case name.
     */
    public long getPosition(){
        return getObject().getCurrentPosition();
    }

    /**
     * Same rules as GetAudioTrackMap: returns an uninitialised Map when there are no subtitle
     * tracks.
     */
    public Map GetSubTrackMap(String Encoding) {
        Map subMap = new Map();

        SparseArray<MediaFormat> subTracks = getObject().getSubTrackMap(Encoding);
        if(subTracks != null){
            int numTracks =  subTracks.size();

            if(numTracks > 0) {
                subMap.Initialize();
                for (int i = 0; i < numTracks; i++){
                    int key = subTracks.keyAt(i);
                    subMap.Put(key, subTracks.get(key).getString("language"));
                }
            }
        }

        return subMap;
    }

    /**
     * Returns the supported subtitle types.
     */
    public String[] GetSubTypes() {
        // Returns the player's shared static array directly, with no copy.
        return MediaPlayer.SUB_TYPES;
    }

    public int GetTimedTextLocation(){
        return getObject().getTimedTextLocation();
    }

    public String GetTimedTextPath(){
        return getObject().getTimedTextPath();
    }


    public int GetTimedTextTrack(){
        return getObject().getTimedTextTrack();
    }

    public float GetVideoAspectRatio(){
        return getObject().getVideoAspectRatio();
    }

    public int GetVideoHeight() {
        return getObject().getVideoHeight();
    }

    public int GetVideoLayout() {
        return mVideoLayout;
    }

    public int GetVideoWidth() {
        return getObject().getVideoWidth();
    }

    @Override
    public void Initialize(BA pBA, String EventName) {
        super.Initialize(pBA, EventName);
    }

    @Override
    @BA.Hide
    public void innerInitialize(final BA pBA, final String pEventName, final boolean pKeepOldObject) {
        // When the old object is kept, no new view is built and no listeners are attached. The
        // existing wrapped view and its listeners stay as they were.
        if (!pKeepOldObject) {

            io.vov.vitamio.widget.VideoView videoView = new io.vov.vitamio.widget.VideoView(pBA.context);

            //#### OnBufferingUpdateListener ####
            if (pBA.subExists(pEventName + "_buffering")) {
                videoView.setOnBufferingUpdateListener(new io.vov.vitamio.MediaPlayer.OnBufferingUpdateListener() {
                    @Override
                    public void onBufferingUpdate(MediaPlayer pMediaPlayer, int pPerCent) {
                        // Events are dropped rather than queued while the activity is paused, so
                        // buffering updates sent during that time are lost. The same rule applies
                        // to every listener below.
                        if (!pBA.isActivityPaused()) {
                            pBA.raiseEvent(VideoView.this, pEventName + "_buffering", pPerCent);
                        }
                    }
                });
            }

            //#### OnCompletionListener ####
            if (pBA.subExists(pEventName + "_complete")) {
                videoView.setOnCompletionListener(new io.vov.vitamio.MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer pMediaPlayer) {
                        if (!pBA.isActivityPaused()) {
                            pBA.raiseEvent(VideoView.this, pEventName + "_complete");
                        }
                    }
                });
            }

            //#### OnErrorListener ####
            if (pBA.subExists(pEventName + "_error")) {
                videoView.setOnErrorListener(new io.vov.vitamio.MediaPlayer.OnErrorListener() {
                    @Override
                    public boolean onError(MediaPlayer pMediaPlayer, int pFrameworkError, int pImplementationError) {
                        if (!pBA.isActivityPaused()) {
                            // The Boolean returned by the B4A event sub becomes the listener's
                            // result, so the sub must return a Boolean. Only the framework error
                            // code is passed to the sub; the implementation error code is dropped.
                            return (Boolean) pBA.raiseEvent(VideoView.this, pEventName + "_error", pFrameworkError);
                        }
                        // While the activity is paused no event is raised, and false is reported
                        // to the player as unhandled.
                        return false;
                    }
                });
            }

            //#### OnInfoListener ####
            if (pBA.subExists(pEventName + "_info")) {
                videoView.setOnInfoListener(new io.vov.vitamio.MediaPlayer.OnInfoListener() {
                    @Override
                    public boolean onInfo(MediaPlayer pMediaPlayer, int pWhat, int pExtra) {
                        if (!pBA.isActivityPaused()) {
                            // The sub receives both what and extra, and its Boolean return value
                            // is passed back to the player as the result.
                            return (Boolean) pBA.raiseEvent(VideoView.this, pEventName + "_info", pWhat, pExtra);
                        }
                        return false;
                    }
                });
            }

            //#### OnPreparedListener ####
            if (pBA.subExists(pEventName + "_prepared")) {
                videoView.setOnPreparedListener(new io.vov.vitamio.MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer pMediaPlayer) {
                        if (!pBA.isActivityPaused()) {
                            pBA.raiseEvent(VideoView.this, pEventName + "_prepared");
                        }
                    }
                });
            }

            //#### OnSeekCompleteListener ####
            if (pBA.subExists(pEventName + "_seekcomplete")) {
                videoView.setOnSeekCompleteListener(new io.vov.vitamio.MediaPlayer.OnSeekCompleteListener() {
                    @Override
                    public void onSeekComplete(MediaPlayer pMediaPlayer) {
                        if (!pBA.isActivityPaused()) {
                            pBA.raiseEvent(VideoView.this, pEventName + "_seekcomplete");
                        }
                    }
                });
            }

            //#### OnTimedTextListener ####
            final boolean bitmapSubtitleUpdated = pBA.subExists(pEventName + "_bitmapsubtitleupdated");
            final boolean textSubtitleUpdated   = pBA.subExists(pEventName + "_textsubtitleupdated");

            if (bitmapSubtitleUpdated || textSubtitleUpdated) {
                videoView.setOnTimedTextListener(new io.vov.vitamio.MediaPlayer.OnTimedTextListener() {
                    @Override
                    public void onTimedTextUpdate(byte[] pPixels, int pWidth, int pHeight) {
                        if (bitmapSubtitleUpdated && !pBA.isActivityPaused()) {
                            pBA.raiseEvent(VideoView.this, pEventName + "_bitmapsubtitleupdated", pPixels, pWidth, pHeight);
                        }
                    }

                    @Override
                    public void onTimedText(String pText) {
                        if (textSubtitleUpdated && !pBA.isActivityPaused()) {
                            pBA.raiseEvent(VideoView.this, pEventName + "_textsubtitleupdated", pText);
                        }
                    }
                });
            }

            setObject(videoView);
        }

        // the wrapped object is always set at this point
        super.innerInitialize(pBA, pEventName, true);
    }

    /**
     * @return Whether the current player is buffering
     */
    public boolean IsBuffering() {
        return getObject().isBuffering();
    }

    /**
     * Whether the player is playing.
     */
    public boolean IsPlaying() {
        return getObject().isPlaying();
    }

    /**
     * Whether the player is valid.
     */
    public boolean IsValid() {
        return getObject().isValid();
    }

    public void Pause(){
        getObject().pause();
    }

    public void Resume(){
        getObject().resume();
    }

    /**
     * Seek to the specified offset in milli seconds.
     */
    public void SeekTo(long Milliseconds) {
        getObject().seekTo(Milliseconds);
    }

    /**
     * Set Audio track.
     */
    public void SetAudioTrack(int AudioIndex) {
        getObject().setAudioTrack(AudioIndex);
    }

    /**
     * Set preferred buffer size in bytes of the current player.
     */
    public void SetBufferSize(int BufferSize) {
        getObject().setBufferSize(BufferSize);
    }

    @Override
    public void SetLayout(int Left, int Top, int Width, int Height) {
        super.SetLayout(Left, Top, Width, Height);
    }

    /**
     * Set a MediaController instance to the VideoView.
     * @param MediaController1
     * 			the MediaController instance.
     */
    public void SetMediaController (io.vov.vitamio.widget.MediaController MediaController1){
            getObject().setMediaController(MediaController1);
    }

    public void SetMetaEncoding(String Encoding){
        getObject().setMetaEncoding(Encoding);
    }

    /**
     * Set playback speed.
     */
    public void SetPlaybackSpeed(float Speed) {
        getObject().setPlaybackSpeed(Speed);
    }

    /**
     * Seeks to specified time position.
     * @param MilliSeconds
     *            the offset in milli seconds for the current position to seek to.
     */
    public void setPosition(int MilliSeconds){
        getObject().seekTo(MilliSeconds);
    }

    public void SetSubTrack(int TrackId) {
        getObject().setSubTrack(TrackId);
    }

    public void SetTimedTextEncoding(String Encoding){
        getObject().setTimedTextEncoding(Encoding);
    }

    public void SetTimedTextShown(boolean Shown){
        getObject().setTimedTextShown(Shown);
    }

    /**
     * Set the video chroma
     */
    public void SetVideoChroma(int Chroma) {
        getObject().setVideoChroma(Chroma);
    }

    /**
     * Copies a B4A Map into a HashMap<String, String>. Every key and value must already be a
     * String, or the cast throws ClassCastException. An empty Map sends an empty header map.
     */
    public void SetVideoHeaders(Map Headers){

        java.util.Map<String, String> theMap = new HashMap<String, String>();

        // The size is read once before the loop, so the Map must not change while it is being
        // copied.
        int size = Headers.getSize();

        for (int z = 0; z < size; ++z){
            theMap.put((String)Headers.GetKeyAt(z), (String)Headers.GetValueAt(z));
        }

        getObject().setVideoHeaders(theMap);
    }

    public void SetVideoLayout(int VIDEO_LAYOUT, float AspectRatio) {
        getObject().setVideoLayout(VIDEO_LAYOUT, AspectRatio);
        // The layout is recorded after the player call, so if setVideoLayout throws,
        // GetVideoLayout keeps the previous value.
        mVideoLayout = VIDEO_LAYOUT;
    }

    /**
     * Set the video path.
     */
    public void SetVideoPath(String VideoPath) {
        getObject().setVideoPath(VideoPath);
    }

    /**
     * Set the video quality.
     */
    public void SetVideoQuality(int VIDEO_QUALITY) {
        getObject().setVideoQuality(VIDEO_QUALITY);
    }

    /**
     * Set the video Uri.
     */
    public void SetVideoUri(Uri Uri1) {
        getObject().setVideoURI(Uri1);
    }

    /**
     * Sets volume relative to the current stream type.
     */
    public void SetVolume(float LeftVolume, float RightVolume) {
        getObject().setVolume(LeftVolume, RightVolume);
    }

    /**
     * Start media playback.
     */
    public void Start() {
        getObject().start();
    }

    /**
     * Stops playback of the video file.
     */
    public void StopPlayback() {
        getObject().stopPlayback();
    }

    public void Suspend(){
        getObject().suspend();
    }
}
