/*
 * Plays live TV streams picked from M3U playlists. It fills one full-screen activity that has a
 * channel list, a video panel starting 150 dip from the left edge, and a left sliding menu of
 * saved playlist sources and UDP-to-HTTP proxies. The lifecycle overrides create the runtime
 * objects and wait until the root layout has been measured. They then raise named events such as
 * activity_create, activity_resume and activity_keypress, which processBA dispatches to the
 * matching static underscore methods. Those handlers share the views and lists held by
 * mostCurrent, and the settings persisted in settings.conf through the key-value store. Choosing a
 * playlist rebuilds the channel list, downloading remote playlists first; clicking a channel
 * starts playback directly, through the chosen proxy, or under a Wi-Fi multicast lock that pause
 * releases and resume acquires again.
 */
package iptv.player;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.samples.httputils2.httpjob;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Implements B4AActivity so the runtime can add menu items and route lifecycle and key events into
 * the named event handlers defined below.
 */
public class main extends Activity implements B4AActivity{
	/**
	 * Set in afterFirstLayout and onResume and cleared in onPause. Every static handler reaches
	 * its views through it, so they can only run while an instance is current.
	 */
	public static main mostCurrent;
	/**
	 * Becomes true once the first measured layout has been handled. WaitForLayout stops polling
	 * when it sees true, and onCreate resets it for each new instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of this process has run. It decides whether onCreate
	 * builds processBA and is passed to activity_create as its first-time flag.
	 */
	static boolean isFirst = true;
    /**
     * Guards initializeProcessGlobals so the process-wide globals are created once per process,
     * not once per activity instance.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
	ActivityWrapper _activity;
	java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Holds a paused, not-finishing instance so that a later onCreate, when isFirst is false, can
     * finish it and keep only one instance alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Caches whether an activity_keypress handler exists; null means not yet looked up.
     * onKeyUpSubExist does the same for activity_keyup.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	

public Common __c = null;
public anywheresoftware.b4a.agraham.reflection.Reflection _reflectorigmp = null;
public uk.co.jalmevik.b4a.vitamio.widget.VideoView _vitamiovideoview1 = null;
public flm.b4a.gesturedetector.GestureDetectorForB4A _gd = null;
public iptv.player.customlistview _tvlistscroll = null;
public iptv.player.customlistview _smscroll = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imglogo = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbllogo = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgloading = null;
public anywheresoftware.b4a.object.XmlLayoutBuilder _xmllayout = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnllayout = null;
public anywheresoftware.b4a.agraham.gifdecoder.GifDecoder _gif = null;
/**
 * The process-wide timer that steps the loading GIF: _timer1_tick advances _frame and resets the
 * interval to that frame's delay.
 */
public static anywheresoftware.b4a.objects.Timer _timer1 = null;
/**
 * Index of the GIF frame on screen, wrapped back to 0 by _timer1_tick once it reaches the frame
 * count.
 */
public static int _frame = 0;
/**
 * Video size in pixels, stored by _setvideoview once the player reports a non-zero width, and used
 * by the double-tap layout maths.
 */
public static int _videowidth = 0;
public static int _videoheight = 0;
/**
 * True while the video panel fills the screen. Each double tap flips it and chooses the matching
 * layout.
 */
public static boolean _fullscreen = false;
public iptv.player.keyvaluestore _kv = null;
public anywheresoftware.b4a.objects.SlidingMenuWrapper _sm = null;
/**
 * Row 0 is the header string from resources; later rows are playlist sources, either
 * "host/path.m3u" for a download or "dir,file" for a local file. The list is persisted under the
 * key "m3u".
 */
public anywheresoftware.b4a.objects.collections.List _m3ulist = null;
public anywheresoftware.b4a.objects.collections.List _udplist = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imghelp = null;
/**
 * Menu row indices of recent playlist clicks. After each click at most one entry remains, the
 * highlighted row; _sm_udphl does the same for proxies.
 */
public anywheresoftware.b4a.objects.collections.List _sm_m3uhl = null;
public anywheresoftware.b4a.objects.collections.List _sm_udphl = null;
/**
 * Channel row indices of recent clicks, trimmed back to the single highlighted row after each
 * click.
 */
public anywheresoftware.b4a.objects.collections.List _tvhl = null;
/**
 * Records whether the multicast lock was held when the activity paused, so _activity_resume can
 * acquire it again.
 */
public boolean _multicastheld = false;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgtvoff = null;
public uk.co.jalmevik.b4a.androidresources.AndroidResources _res = null;
public anywheresoftware.b4a.objects.AnalyticsTracker _tracker = null;
public valvarex.ValvaRex _ads = null;
public anywheresoftware.b4a.samples.httputils2.httputils2service _httputils2service = null;
public iptv.player.statemanager _statemanager = null;

/**
 * Returns true only while mostCurrent is set, which is from resume or first layout up to onPause.
 */
public static boolean isAnyActivityVisible() {
    boolean vis = false;
vis = vis | (main.mostCurrent != null);
return vis;}

@Override
 public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The first launch in a process builds the process-wide BA, loads its event-handler table
        // from this class and records the screen density for layout scaling.
        if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "iptv.player", "iptv.player.main");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
        // Hooks run at each lifecycle step so added modules can take part; the hook results are
        // ignored here except in onCreateOptionsMenu.
        processBA.runHook("oncreate", this, null);
		// Window features must be requested before setContentView, so the title removal and
		// full-screen flag come first.
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	this.getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
		
        
        // Made current before the layout exists; WaitForLayout and afterFirstLayout check it to
        // drop work meant for a replaced instance.
        mostCurrent = this;
		// The old activity BA is dropped until afterFirstLayout creates one bound to this
		// instance's layout.
		processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        // The root has no size yet in onCreate, so creation continues from a runnable that polls
        // every 5 ms until the layout is measured.
        WaitForLayout wl = new WaitForLayout();
	    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls until the root layout has a non-zero width, then fixes its size and continues
	 * creation. It stops early if creation already finished or no instance is current.
	 */
	private static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A zero width means no layout pass has run yet, so the check is posted again 5 ms
			// later.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// The measured size is written into the layout params so percent-based sizes used by
			// the handlers keep these values.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Second half of creation, run once the layout has a size. It builds the activity BA,
	 * initialises the globals, then raises create and resume. It does nothing if another instance
	 * became current meanwhile.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "iptv.player", "iptv.player.main");
        
        		
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // The view id counter restarts so views created by this instance are numbered from zero.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode, SHELL is raised on the first launch, then a CREATE event hands the
        // process BA, activity BA and activity wrapper over, and the wrapper is reinitialised for
        // the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "iptv.player.main", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals (once per process) must exist before the per-instance globals, and both
        // must exist before activity_create, which uses the fields they create.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
            processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared only after activity_create so that handler still sees true on the first launch.
		isFirst = false;
		// activity_create may run long; if another instance became current meanwhile, resume is
		// not raised for this one.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists only from API 11, so it is reached by reflection to rebuild
        // the menu with items added during create; failures are only printed.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
    }
@Override
public void addMenuItem(B4AMenuItem item) {
	if (menuItems == null)
		menuItems = new ArrayList<B4AMenuItem>();
	menuItems.add(item);
}
@Override 
 public boolean onCreateOptionsMenu(android.view.Menu menu) {
	super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when a handler for its click exists; this
            // is done by reflection for older APIs, and failures are only printed.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
		} 
            // A hook returning true has built the menu itself, so the collected items are skipped;
            // with no collected items, false hides the menu.
            if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
                return true;		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
			if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    if (bmi.addToBar) {
				        // setShowAsAction is reached by reflection because it exists only from API
				        // 11; items flagged addToBar show in the bar when there is room.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Each click raises the item's lowercased event name plus "_click", with the item
			// title as sender.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
	return true;
}   @Override 
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The home button raises activity_actionbarhomeclick; any other item goes to the default
    // handling.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    // The prepare hook can change items before each display; true keeps the menu shown.
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null); 
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null); 
}
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The focus event is raised only when a handler exists, passing the new focus state.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
/**
 * Bridges a menu click to the named click event and always reports it handled.
 */
private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
	private final String eventName;
	public B4AMenuItemsClickListener(String eventName) {
		this.eventName = eventName;
	}
	public boolean onMenuItemClick(android.view.MenuItem item) {
		processBA.raiseEvent(item.getTitle(), eventName + "_click");
		return true;
	}
}
/**
 * Returns this class as the module that receives events, as passed to httpjob and to the
 * sliding-menu list.
 */
public static Class<?> getObject() {
		return main.class;
	}
/**
 * Returns true when the key is consumed, or null to let onKeyDown fall back to the default. The
 * handler lookup is done once and cached.
 */
private Boolean onKeyDownHandler(int keyCode, KeyEvent event) {
	if (onKeySubExist == null)
		onKeySubExist = processBA.subExists("activity_keypress");
	if (onKeySubExist) {
		// On API 18 and later the back key is handed to a posted runnable and reported consumed at
		// once; the handler's answer then decides whether to finish.
		if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
			HandleKeyDelayed hk = new HandleKeyDelayed();
			hk.kc = keyCode;
			BA.handler.post(hk);
			return true;
		}
		else {
			// Other keys, and back on older APIs, are handled synchronously so the handler's
			// result can be returned to Android.
			boolean res = new HandleKeyDelayed().runDirectly(keyCode);
			if (res)
				return true;
		}
	}
	return null;
}
/**
 * Runs activity_keypress for one key code, either posted with kc set or called directly.
 */
private class HandleKeyDelayed implements Runnable {
	int kc;
	public void run() {
		runDirectly(kc);
	}
	public boolean runDirectly(int keyCode) {
	Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
	// A null or true result consumes the key; false lets back finish the activity and leaves other
	// keys to the default.
	if (res == null || res == true) {
        return true;
	}
	else if (keyCode == KeyEvent.KEYCODE_BACK) {
		finish();
		return true;
	}
	return false;
	
	}
	
}

 @Override
 public boolean onKeyDown(int keyCode, KeyEvent event) {
	 // A null result means no handler took the key, so the platform default runs.
	 Boolean res = onKeyDownHandler(keyCode, event);
	if (res != null)
		return res;
	else
		return super.onKeyDown(keyCode, event);
}
@Override
public boolean onKeyUp(int keyCode, KeyEvent event) {
	// Same cached lookup as for key down; a null or true result from activity_keyup consumes the
	// key.
	if (onKeyUpSubExist == null)
		onKeyUpSubExist = processBA.subExists("activity_keyup");
	if (onKeyUpSubExist) {
		Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
		if (res == null || res == true)
			return true;
		}
		return super.onKeyUp(keyCode, event);
}
@Override
public void onNewIntent(android.content.Intent intent) {
    super.onNewIntent(intent);
	// The new intent replaces the stored one so later getIntent calls see it.
	this.setIntent(intent);
    processBA.runHook("onnewintent", this, new Object[] {intent});
}
@Override 
 public void onPause() {
    super.onPause();
    // Pause before afterFirstLayout created the wrapper has no handlers to call, so it stops here.
    if (_activity == null)
        return;
    // Open message boxes are dismissed so none is left tied to a paused window.
    anywheresoftware.b4a.Msgbox.dismiss(true);
    BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
    // UserClosed is isFinishing(): true when the activity is closing, false for a temporary pause
    // such as rotation or switching apps.
    processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
    processBA.setActivityPaused(true);
    // From here the static handlers see no current instance; a non-finishing instance is kept
    // weakly so a new one can finish it.
    mostCurrent = null;
    if (!activityBA.activity.isFinishing())
		previousOne = new WeakReference<Activity>(this);
    anywheresoftware.b4a.Msgbox.isDismissing = false;
    processBA.runHook("onpause", this, null);
}

@Override
public void onDestroy() {
    super.onDestroy();
	// Cleared so a destroyed instance is not finished again by a later onCreate.
	previousOne = null;
    processBA.runHook("ondestroy", this, null);
}
 @Override 
 public void onResume() {
    super.onResume();
    // Becomes current again before the posted resume event checks it.
    mostCurrent = this;
    anywheresoftware.b4a.Msgbox.isDismissing = false;
    if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        ResumeMessage rm = new ResumeMessage(mostCurrent);
        BA.handler.post(rm);
    }
    processBA.runHook("onresume", this, null);
}
/**
 * Raises activity_resume later on the main thread, but only if the activity it was made for is
 * still current.
 */
private static class ResumeMessage implements Runnable {
	private final WeakReference<Activity> activity;
	public ResumeMessage(Activity activity) {
		this.activity = new WeakReference<Activity>(activity);
	}
	public void run() {
		// Skips the event when the activity paused again or another instance took over before the
		// message ran.
		if (mostCurrent == null || mostCurrent != activity.get())
			return;
		processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
		processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
	}
}

@Override
 protected void onActivityResult(int requestCode, int resultCode,
      android.content.Intent data) { 
	// Results go to the runtime, which routes them to whoever started the activity; the hook sees
	// only the codes.
	processBA.onActivityResult(requestCode, resultCode, data);
    processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode}); 
}
/**
 * Raises the globals event, which runs _globals to create this instance's view and list wrappers.
 */
private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
}
/**
 * Builds the whole screen when the video library check passes; otherwise nothing is set up. It
 * loads or seeds settings.conf, counts launches, lays out the video panel and builds the channel
 * list and sliding menu.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
if (mostCurrent._vitamiovideoview1.CheckVitamioLibs(mostCurrent.activityBA)) { 
// Registers the ad networks with the ad library, sets up the banner and interstitial units and
// preloads the interstitial for the back key.
mostCurrent._ads.AddToMopub_Appbrain(mostCurrent.activityBA,"");
mostCurrent._ads.AddToMopub_MobileCore(mostCurrent.activityBA,"YOUR_MOBILECORE_DEV_HASH");
mostCurrent._ads.AddToMopub_StartApp(mostCurrent.activityBA,"YOUR_STARTAPP_DEVELOPER_ID","YOUR_STARTAPP_APP_ID");
mostCurrent._ads.InitializeMopub_Banner(mostCurrent.activityBA,"banner","YOUR_BANNER_AD_UNIT_ID");
mostCurrent._ads.InitializeMopub_Interstitial(mostCurrent.activityBA,"interstitial","YOUR_INTERSTITIAL_AD_UNIT_ID");
mostCurrent._ads.PreloadMopub_Interstitial();
// The lists are initialised empty here and filled below, from resources on first run or from
// settings otherwise.
mostCurrent._m3ulist.Initialize();
mostCurrent._udplist.Initialize();
mostCurrent._sm_m3uhl.Initialize();
mostCurrent._sm_udphl.Initialize();
mostCurrent._tvhl.Initialize();
mostCurrent._smscroll._initialize(mostCurrent.activityBA,main.getObject(),"smScroll");
// No settings file means first run: each list gets its header string as row 0, and every flag is
// stored as "no" with runs at 0.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"settings.conf")==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._m3ulist.Add(mostCurrent._res.GetApplicationString("m3u_playlists"));
mostCurrent._udplist.Add(mostCurrent._res.GetApplicationString("udp_proxies"));
mostCurrent._kv._initialize(processBA,anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"settings.conf");
mostCurrent._kv._putobject("m3u",(Object)(mostCurrent._m3ulist.getObject()));
mostCurrent._kv._putobject("udp",(Object)(mostCurrent._udplist.getObject()));
mostCurrent._kv._putsimple("m3u_default","no");
mostCurrent._kv._putsimple("udp_default","no");
mostCurrent._kv._putsimple("runs",(Object)(0));
mostCurrent._kv._putsimple("sm_m3uHL","no");
mostCurrent._kv._putsimple("sm_udpHL","no");
mostCurrent._kv._putsimple("rating","no");
mostCurrent._kv._putsimple("ad_shown","no");
 }else {
// On later runs both lists are read back from the store, so the headers saved on first run are row
// 0 again.
mostCurrent._kv._initialize(processBA,anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"settings.conf");
mostCurrent._m3ulist.setObject((java.util.List)(mostCurrent._kv._getobject("m3u")));
mostCurrent._udplist.setObject((java.util.List)(mostCurrent._kv._getobject("udp")));
// Runs is stored as text and parsed as a number: a stored "2" becomes 2.0 plus 1, saved as 3.
mostCurrent._kv._putsimple("runs",(Object)((int) (Double.parseDouble(mostCurrent._kv._getsimple("runs"))+1)));
// Reset on each launch, so the first back press after a launch can show an interstitial.
mostCurrent._kv._putsimple("ad_shown","no");
 };
mostCurrent._activity.LoadLayout("tv",mostCurrent.activityBA);
// The help image shows on the first run or when the chosen playlist is not an ".m3u" source; "no"
// counts as not one.
if (mostCurrent._kv._getsimple("runs").equals(BA.NumberToString(0)) || mostCurrent._kv._getsimple("m3u_default").contains(".m3u")==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._imghelp.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
mostCurrent._pnllayout.Initialize(mostCurrent.activityBA,"");
// The video panel starts 150 dip from the left edge and spans the rest of the width and the full
// height.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnllayout.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150)),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150))),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._xmllayout.LoadXmlLayout(mostCurrent.activityBA,(android.view.ViewGroup)(mostCurrent._pnllayout.getObject()),"vitamio_layout");
mostCurrent._vitamiovideoview1.Initialize(mostCurrent.activityBA,"VitamioVideoView1");
// The video view comes from the inflated XML layout by its id and is wrapped so its events reach
// the VitamioVideoView1 handlers.
mostCurrent._vitamiovideoview1.setObject((io.vov.vitamio.widget.VideoView)(mostCurrent._xmllayout.GetView(mostCurrent.activityBA,"surface_view")));
mostCurrent._vitamiovideoview1.SetVideoQuality(uk.co.jalmevik.b4a.vitamio.widget.VideoView.VIDEO_QUALITY_HIGH);
// Hidden until a channel is clicked, which makes it visible.
mostCurrent._pnllayout.setVisible(anywheresoftware.b4a.keywords.Common.False);
_createchannelslist("");
// Gestures on the whole activity view raise the Gesture_ handlers below.
mostCurrent._gd.SetOnGestureListener(processBA,(android.view.View)(mostCurrent._activity.getObject()),"Gesture");
mostCurrent._imglogo.BringToFront();
mostCurrent._lbllogo.setText(mostCurrent._res.GetApplicationString("welcome_text"));
mostCurrent._lbllogo.BringToFront();
// The sliding menu must be initialised before _createslidingmenu adds rows and the banner to it.
mostCurrent._sm.Initialize(mostCurrent.activityBA,"sm");
_createslidingmenu("");
 };
return "";
}
/**
 * Decides per back press whether the app stays or closes: the menu open, a rating prompt, and a
 * once-per-launch interstitial are checked in that order. Returning False lets the caller finish
 * the activity on back; other keys return False and get default handling.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
boolean _result = false;
int _x = 0;
anywheresoftware.b4a.objects.IntentWrapper _i = null;
_result = false;
_result = anywheresoftware.b4a.keywords.Common.True;
// Back with the sliding menu open only closes it and keeps the app.
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK && mostCurrent._sm.getVisible()) { 
mostCurrent._sm.HideMenus();
 }else if(_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK && Double.parseDouble(mostCurrent._kv._getsimple("runs"))>=3 && mostCurrent._kv._getsimple("rating").equals("no")) { 
_x = 0;
_x = anywheresoftware.b4a.keywords.Common.Msgbox2(mostCurrent._res.GetApplicationString("rate_it"),"",mostCurrent._res.GetApplicationString("ok"),"",mostCurrent._res.GetApplicationString("cancel"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
if (_x==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize("android.intent.action.VIEW","market://details?id=iptv.player");
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_i.getObject()));
mostCurrent._kv._putsimple("rating","yes");
 };
_result = anywheresoftware.b4a.keywords.Common.False;
 }else if(_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK && mostCurrent._kv._getsimple("ad_shown").equals("no")) { 
mostCurrent._vitamiovideoview1.StopPlayback();
mostCurrent._kv._putsimple("ad_shown","yes");
mostCurrent._ads.ShowMopub_Interstitial();
 }else {
_result = anywheresoftware.b4a.keywords.Common.False;
 };
return _result;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// Analytics tracking stops on pause and restarts in _activity_resume.
mostCurrent._tracker.Stop(mostCurrent.activityBA);
// The multicast lock that channel clicks acquire is released, with reference counting off; it is
// created first when there is none yet. Whether it was held is kept, so that resume acquires it
// again.
if (!(mostCurrent._reflectorigmp.Target instanceof android.net.wifi.WifiManager.MulticastLock)) { 
mostCurrent._reflectorigmp.Target /*Object*/  = mostCurrent._reflectorigmp.GetContext(processBA);
mostCurrent._reflectorigmp.Target /*Object*/  = mostCurrent._reflectorigmp.RunMethod2("getSystemService","wifi","java.lang.String");
mostCurrent._reflectorigmp.Target /*Object*/  = mostCurrent._reflectorigmp.RunMethod2("createMulticastLock","mylock","java.lang.String");
 };
// With reference counting off, one release frees the lock however many acquires were made.
mostCurrent._reflectorigmp.RunMethod2("setReferenceCounted",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False),"java.lang.boolean");
// Read before releasing so that resume knows whether a multicast stream needed the lock.
mostCurrent._multicastheld = (Boolean)(mostCurrent._reflectorigmp.RunMethod("isHeld"));
mostCurrent._reflectorigmp.RunMethod("release");
return "";
}
/**
 * Restarts tracking and acquires the multicast lock again only if it was held at pause; the lock
 * object was created in pause, so it exists here.
 */
public static String  _activity_resume() throws Exception{
mostCurrent._tracker.Start(mostCurrent.activityBA);
if (mostCurrent._multicastheld) { 
mostCurrent._reflectorigmp.RunMethod("acquire");
 };
return "";
}
/**
 * The banner and interstitial handlers only log the ad events, green for the banner and blue for
 * the interstitial.
 */
public static String  _banner_mopub_banner_clicked() throws Exception{
anywheresoftware.b4a.keywords.Common.LogColor("Banner Clicked",anywheresoftware.b4a.keywords.Common.Colors.Green);
return "";
}
public static String  _banner_mopub_banner_collapsed() throws Exception{
anywheresoftware.b4a.keywords.Common.LogColor("Banner Collapsed",anywheresoftware.b4a.keywords.Common.Colors.Green);
return "";
}
public static String  _banner_mopub_banner_expanded() throws Exception{
anywheresoftware.b4a.keywords.Common.LogColor("Banner Expanded",anywheresoftware.b4a.keywords.Common.Colors.Green);
return "";
}
public static String  _banner_mopub_banner_failed() throws Exception{
anywheresoftware.b4a.keywords.Common.LogColor("Banner Failed",anywheresoftware.b4a.keywords.Common.Colors.Green);
return "";
}
public static String  _banner_mopub_banner_loaded() throws Exception{
anywheresoftware.b4a.keywords.Common.LogColor("Banner Loaded",anywheresoftware.b4a.keywords.Common.Colors.Green);
return "";
}
public static String  _chbx_checkedchange(boolean _checked) throws Exception{
// A checked box disables long press detection, and an unchecked one enables it.
mostCurrent._gd.EnableLongPress(anywheresoftware.b4a.keywords.Common.Not(_checked));
return "";
}
/**
 * Clears the channel list and rebuilds it from "m3u_default". A "dir,file" value is read and
 * parsed here. A download-style ".m3u" value starts an HTTP job whose rows _jobdone adds later,
 * and "no" leaves the list empty.
 */
public static String  _createchannelslist(String _url) throws Exception{
anywheresoftware.b4a.objects.collections.List _list1 = null;
String[] _parts = null;
String[] _source = null;
int _x = 0;
httpjob _j = null;
// Any exception from reading or parsing lands in the catch below, which logs it, shows an error
// toast, empties the list and shows the help image.
try { mostCurrent._tvlistscroll._clear();
// The highlight history holds row indices of the old list, so it goes with it.
mostCurrent._tvhl.Clear();
_list1 = new anywheresoftware.b4a.objects.collections.List();
_list1.Initialize();
_parts = new String[(int) (0)];
Arrays.fill(_parts,"");
if (mostCurrent._kv._getsimple("m3u_default").equals("no") == false) { 
// a local playlist is stored as "dir,file", a remote one as host/path without scheme
if (mostCurrent._kv._getsimple("m3u_default").contains(",") && mostCurrent._kv._getsimple("m3u_default").contains(".m3u")) { 
_x = 0;
_source = new String[(int) (0)];
Arrays.fill(_source,"");
// "dir,file" is split at the comma: part 0 is the folder, part 1 the file name, as _smimgm3u_click
// stores them.
_source = anywheresoftware.b4a.keywords.Common.Regex.Split(",",mostCurrent._kv._getsimple("m3u_default"));
_list1 = anywheresoftware.b4a.keywords.Common.File.ReadList(_source[(int) (0)],_source[(int) (1)]);
{
final int step36 = 1;
final int limit36 = (int) (_list1.getSize()-1);
for (_x = (int) (0) ; (step36 > 0 && _x <= limit36) || (step36 < 0 && _x >= limit36); _x = ((int)(0 + _x + step36)) ) {
// Empty and null lines are skipped; they still advance _x, so the odd/even pairing assumes none
// fall between pairs.
if (_x!=0 && _list1.Get(_x)!= null && _list1.Get(_x).equals("")==anywheresoftware.b4a.keywords.Common.False) { 
if (_x%2==0) { 
anywheresoftware.b4a.keywords.Common.LogColor(BA.ObjectToString(_list1.Get(_x)),anywheresoftware.b4a.keywords.Common.Colors.Magenta);
// The row uses the title from the previous odd line and keeps the URL as the label tag:
// "#EXTINF:-1,News" then a URL line gives a row titled News that plays that URL.
mostCurrent._tvlistscroll._add(_createpanelitem(_parts[(int) (1)],BA.ObjectToString(_list1.Get(_x)),mostCurrent._tvlistscroll._asview().getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)),(Object)(_list1.Get(_x)));
 }else {
_parts = new String[(int) (0)];
Arrays.fill(_parts,"");
// Part 1 of the split holds the title; a title with its own commas keeps only the text up to the
// next comma.
_parts = anywheresoftware.b4a.keywords.Common.Regex.Split(",",BA.ObjectToString(_list1.Get(_x)));
anywheresoftware.b4a.keywords.Common.LogColor(_parts[(int) (1)],anywheresoftware.b4a.keywords.Common.Colors.Magenta);
 };
 };
 }
};
// A local playlist is done, so the download branch below is not reached.
return "";
 };
// No comma but ".m3u" means a host/path; it is fetched over plain HTTP and _jobdone receives the
// job as the m3u_url job.
if (mostCurrent._kv._getsimple("m3u_default").contains(",")==anywheresoftware.b4a.keywords.Common.False && mostCurrent._kv._getsimple("m3u_default").contains(".m3u")) { 
_j = new httpjob();
_j._initialize(processBA,"m3u_url",main.getObject());
_parts = new String[(int) (0)];
Arrays.fill(_parts,"");
// The tag is the text before the first "/", so "host/path/list.m3u" is saved by _jobdone as
// "host.m3u" in the internal folder.
_parts = anywheresoftware.b4a.keywords.Common.Regex.Split("/",mostCurrent._kv._getsimple("m3u_default"));
_j._tag = (Object)(_parts[(int) (0)]);
_j._download("http://"+BA.ObjectToString(mostCurrent._kv._getsimple("m3u_default")));
};
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogColor(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),anywheresoftware.b4a.keywords.Common.Colors.Blue);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(mostCurrent._res.GetApplicationString("m3u_error"),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._tvlistscroll._clear();
mostCurrent._imghelp.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Builds one channel row: a 32 dip icon at view index 0 and a title label at index 1, whose tag
 * holds the stream URL that _pnltvlist_click reads back.
 */
public static anywheresoftware.b4a.objects.PanelWrapper  _createpanelitem(String _title,String _url,int _width,int _height) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl.Initialize(mostCurrent.activityBA,"pnlTVList");
_pnl.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img.Initialize(mostCurrent.activityBA,"imgTVList");
// The icon is the asset named after the channel title, for example "News.png", or the generic
// TV.png when no such asset exists.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_title+".png")) { 
_img.setBitmap((android.graphics.Bitmap)(_resizeimage(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_title+".png"),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32))).getObject()));
 }else {
_img.setBitmap((android.graphics.Bitmap)(_resizeimage(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"TV.png"),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32))).getObject()));
 };
_img.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(mostCurrent.activityBA,"lblTVList");
_lbl.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.LEFT));
_lbl.setText(_title);
_lbl.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_lbl.setTextSize((float) (12));
_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// The URL rides on the label tag because the click handler finds the label by index and needs only
// the URL to play.
_lbl.setTag((Object)(_url));
_pnl.AddView((android.view.View)(_img.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)));
_pnl.AddView((android.view.View)(_lbl.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)));
return _pnl;
}
/**
 * Rebuilds the whole sliding menu from the two lists: playlist rows first, then proxy rows, then
 * the ad banner in the bottom 50 dip. Row positions in the menu list depend on this order.
 */
public static String  _createslidingmenu(String _tag) throws Exception{
mostCurrent._sm.setBehindOffset(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (160)));
mostCurrent._sm.setMode(mostCurrent._sm.LEFT);
mostCurrent._smscroll._clear();
mostCurrent._sm.getMenu().RemoveAllViews();
// The scrolling list ends 50 dip above the bottom so the banner below it stays visible.
mostCurrent._sm.getMenu().AddView((android.view.View)(mostCurrent._smscroll._asview().getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (230)),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
{
final int step5 = 1;
final int limit5 = (int) (mostCurrent._m3ulist.getSize()-1);
// Playlist rows come first, so their menu positions equal their list indices; proxy rows follow,
// offset by the playlist count.
for (int _x = (int) (0) ; (step5 > 0 && _x <= limit5) || (step5 < 0 && _x >= limit5); _x = ((int)(0 + _x + step5)) ) {
mostCurrent._smscroll._add(_createslidingmenuitem("m3u",_x,BA.ObjectToString(mostCurrent._m3ulist.Get(_x)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (230)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),(Object)(mostCurrent._m3ulist.Get(_x)));
 }
};
{
final int step7 = 1;
final int limit7 = (int) (mostCurrent._udplist.getSize()-1);
for (int _x = (int) (0) ; (step7 > 0 && _x <= limit7) || (step7 < 0 && _x >= limit7); _x = ((int)(0 + _x + step7)) ) {
mostCurrent._smscroll._add(_createslidingmenuitem("udp",_x,BA.ObjectToString(mostCurrent._udplist.Get(_x)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (230)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),(Object)(mostCurrent._udplist.Get(_x)));
 }
};
// The banner is placed after the rows and loaded each time the menu is rebuilt.
mostCurrent._sm.getMenu().AddView((android.view.View)(mostCurrent._ads.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
mostCurrent._ads.LoadMopub_Banner();
return "";
}
/**
 * Builds one menu row with the label at view index 0 and an icon at index 1. Row 0 of each list
 * gets an "add" icon, every other row a "remove" icon, and the stored highlight text colours its
 * row green.
 */
public static anywheresoftware.b4a.objects.PanelWrapper  _createslidingmenuitem(String _tag,int _l,String _item,int _width,int _height) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl.Initialize(mostCurrent.activityBA,"smPanel");
_pnl.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
// The panel tag is the index inside its own list, so 0 marks a header row that _smlbl_click
// ignores.
_pnl.setTag((Object)(_l));
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(mostCurrent.activityBA,"smLbl");
_lbl.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.LEFT));
_lbl.setText(_item);
// The label tag says which list the row belongs to, "m3u" or "udp", and picks the branch in
// _smlbl_click.
_lbl.setTag((Object)(_tag));
_lbl.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_lbl.setTextSize((float) (12));
_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_pnl.AddView((android.view.View)(_lbl.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)));
// Header rows raise smImgM3U or smImgUDP to add an entry; the branches after them are reached only
// for non-header rows.
if (_tag.equals("m3u") && _l==0) { 
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img.Initialize(mostCurrent.activityBA,"smImgM3U");
_img.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"new.png",(int) (15),(int) (15)).getObject());
_pnl.AddView((android.view.View)(_img.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (190)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)));
 }else if(_tag.equals("udp") && _l==0) { 
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img.Initialize(mostCurrent.activityBA,"smImgUDP");
_img.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"new.png",(int) (15),(int) (15)).getObject());
_pnl.AddView((android.view.View)(_img.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (190)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)));
 }else if(_tag.equals("m3u")) { 
// The highlight is matched by text, not index, so it survives rebuilds and removal of other rows.
if ((_item).equals(mostCurrent._kv._getsimple("sm_m3uHL"))) { 
_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (145),(int) (193),(int) (91)));
 };
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img.Initialize(mostCurrent.activityBA,"smRemM3U");
_img.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"remove.png",(int) (15),(int) (15)).getObject());
_pnl.AddView((android.view.View)(_img.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (190)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)));
 }else if(_tag.equals("udp")) { 
if ((_item).equals(mostCurrent._kv._getsimple("sm_udpHL"))) { 
_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (145),(int) (193),(int) (91)));
 };
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img.Initialize(mostCurrent.activityBA,"smRemUDP");
_img.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"remove.png",(int) (15),(int) (15)).getObject());
_pnl.AddView((android.view.View)(_img.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (190)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)));
 };
return _pnl;
}
/**
 * Blocks the caller for d milliseconds while DoEvents keeps processing queued messages, so timer
 * ticks and redraws still happen. For example, d = 2000 spins until the clock passes now plus 2000
 * ms.
 */
public static String  _delay(long _d) throws Exception{
long _t = anywheresoftware.b4a.keywords.DateTime.getNow()+_d;
long _now = anywheresoftware.b4a.keywords.DateTime.getNow();
while (_now<_t) {
_now = anywheresoftware.b4a.keywords.DateTime.getNow();
if (_t<_now) { 
break;};
anywheresoftware.b4a.keywords.Common.DoEvents();
 }
;
return "";
}
/**
 * Toggles between full-screen video and the windowed layout beside the channel list. Full screen
 * keeps the aspect ratio, centering the video on the axis that has room left over.
 */
public static String  _gesture_ondoubletap(float _x,float _y,Object _ev) throws Exception{
int _p = 0;
anywheresoftware.b4a.keywords.Common.Log("   onDoubleTap x = "+BA.NumberToString(_x)+", y = "+BA.NumberToString(_y)+", ev = "+BA.ObjectToString(_ev));
if (anywheresoftware.b4a.keywords.Common.Not(_fullscreen)) { 
// p is the width the video would need at full screen height. On a 1280x720 screen, a 640x480 video
// gives p = 720*640/480 = 960, which fits, so the panel is placed at left (1280-960)/2 = 160.
_p = (int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)*_videowidth/(double)_videoheight);
if (_p>anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)) { 
// When p exceeds the screen width, the video is fitted to the width instead, and p becomes the
// height, centred vertically.
_p = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)*_videoheight/(double)_videowidth);
mostCurrent._pnllayout.SetLayout((int) (0),(int) ((anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_p)/(double)2),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),_p);
 }else {
mostCurrent._pnllayout.SetLayout((int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-_p)/(double)2),(int) (0),_p,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
 };
// The logo, label and channel list are hidden and disabled so touches do not reach them under the
// video.
mostCurrent._imglogo.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lbllogo.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._tvlistscroll._asview().setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._tvlistscroll._asview().setEnabled(anywheresoftware.b4a.keywords.Common.False);
_fullscreen = anywheresoftware.b4a.keywords.Common.True;
 }else if(_fullscreen) { 
// Back in the window, the width is the screen minus 150 dip and the height follows the ratio: a
// 1280x720 video on a 1280x720 screen with 150 dip = 300 px gives p = 980*720/1280 = 551 and top =
// (720-551)/2 = 84.
_p = (int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150)))*_videoheight/(double)_videowidth);
mostCurrent._pnllayout.SetLayout(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150)),(int) ((anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_p)/(double)2),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150)),_p);
mostCurrent._imglogo.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lbllogo.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._tvlistscroll._asview().setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._tvlistscroll._asview().setEnabled(anywheresoftware.b4a.keywords.Common.True);
_fullscreen = anywheresoftware.b4a.keywords.Common.False;
 };
return "";
}
/**
 * The remaining gesture handlers only log their coordinates, and for down and scroll the pressure,
 * size and pointer positions taken from the motion events.
 */
public static String  _gesture_ondown(float _x,float _y,Object _ev) throws Exception{
anywheresoftware.b4a.keywords.Common.Log("   onDown x = "+BA.NumberToString(_x)+", y = "+BA.NumberToString(_y)+", ev = "+BA.ObjectToString(_ev));
anywheresoftware.b4a.keywords.Common.Log("      pressure = "+BA.NumberToString(mostCurrent._gd.getPressure((android.view.MotionEvent)(_ev),(int) (0))));
anywheresoftware.b4a.keywords.Common.Log("      size = "+BA.NumberToString(mostCurrent._gd.getSize((android.view.MotionEvent)(_ev),(int) (0))));
return "";
}
public static String  _gesture_onfling(float _velocityx,float _velocityy,Object _ev1,Object _ev2) throws Exception{
anywheresoftware.b4a.keywords.Common.Log("   onFling velocityX = "+BA.NumberToString(_velocityx)+", velocityY = "+BA.NumberToString(_velocityy)+", ev1 = "+BA.ObjectToString(_ev1)+", ev2 = "+BA.ObjectToString(_ev2));
return "";
}
public static String  _gesture_onlongpress(float _x,float _y,Object _ev) throws Exception{
anywheresoftware.b4a.keywords.Common.Log("   onLongPress x="+BA.NumberToString(_x)+", y="+BA.NumberToString(_y)+", ev="+BA.ObjectToString(_ev));
return "";
}
public static String  _gesture_onscroll(float _distancex,float _distancey,Object _ev1,Object _ev2) throws Exception{
anywheresoftware.b4a.keywords.Common.Log("   onScroll distanceX = "+BA.NumberToString(_distancex)+", distanceY = "+BA.NumberToString(_distancey)+", ev1 = "+BA.ObjectToString(_ev1)+", ev2="+BA.ObjectToString(_ev2));
anywheresoftware.b4a.keywords.Common.Log("      X1, Y1 = "+BA.NumberToString(mostCurrent._gd.getX((android.view.MotionEvent)(_ev1),(int) (0)))+", "+BA.NumberToString(mostCurrent._gd.getY((android.view.MotionEvent)(_ev1),(int) (0))));
anywheresoftware.b4a.keywords.Common.Log("      X2, Y2 = "+BA.NumberToString(mostCurrent._gd.getX((android.view.MotionEvent)(_ev2),(int) (0)))+", "+BA.NumberToString(mostCurrent._gd.getY((android.view.MotionEvent)(_ev2),(int) (0))));
return "";
}
public static String  _gesture_onshowpress(float _x,float _y,Object _ev) throws Exception{
anywheresoftware.b4a.keywords.Common.Log("   onShowPress x="+BA.NumberToString(_x)+", y="+BA.NumberToString(_y)+", ev="+BA.ObjectToString(_ev));
return "";
}
/**
 * A confirmed single tap shows the status bar for two seconds and then hides it again. The wait
 * blocks this handler but not event processing.
 */
public static String  _gesture_onsingletapconfirmed(float _x,float _y,Object _ev) throws Exception{
anywheresoftware.b4a.keywords.Common.Log("   onSingleTapConfirmed x = "+BA.NumberToString(_x)+", y = "+BA.NumberToString(_y)+", ev = "+BA.ObjectToString(_ev));
_statusbar(anywheresoftware.b4a.keywords.Common.False,"Main");
_delay((long) (2000));
_statusbar(anywheresoftware.b4a.keywords.Common.True,"Main");
return "";
}
public static String  _gesture_onsingletapup(float _x,float _y,Object _ev) throws Exception{
anywheresoftware.b4a.keywords.Common.Log("   onSingleTapUp x = "+BA.NumberToString(_x)+", y = "+BA.NumberToString(_y)+", ev = "+BA.ObjectToString(_ev));
return "";
}
/**
 * Returning True reports every touch as handled to the gesture detector.
 */
public static boolean  _gesture_ontouch(int _action,float _x,float _y,Object _ev) throws Exception{
anywheresoftware.b4a.keywords.Common.Log("onTouch action="+BA.NumberToString(_action)+", x="+BA.NumberToString(_x)+", y="+BA.NumberToString(_y)+", ev="+BA.ObjectToString(_ev));
return anywheresoftware.b4a.keywords.Common.True;
}
/**
 * Runs once per activity instance through the globals event, before activity_create, creating
 * fresh wrappers so no view from an old instance is reused.
 */
public static String  _globals() throws Exception{
mostCurrent._reflectorigmp = new anywheresoftware.b4a.agraham.reflection.Reflection();
mostCurrent._vitamiovideoview1 = new uk.co.jalmevik.b4a.vitamio.widget.VideoView();
mostCurrent._gd = new flm.b4a.gesturedetector.GestureDetectorForB4A();
mostCurrent._tvlistscroll = new iptv.player.customlistview();
mostCurrent._smscroll = new iptv.player.customlistview();
mostCurrent._imglogo = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._lbllogo = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._imgloading = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._xmllayout = new anywheresoftware.b4a.object.XmlLayoutBuilder();
mostCurrent._pnllayout = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._gif = new anywheresoftware.b4a.agraham.gifdecoder.GifDecoder();
_videowidth = 0;
_videoheight = 0;
_fullscreen = false;
_fullscreen = false;
mostCurrent._kv = new iptv.player.keyvaluestore();
mostCurrent._sm = new anywheresoftware.b4a.objects.SlidingMenuWrapper();
mostCurrent._m3ulist = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._udplist = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._imghelp = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._sm_m3uhl = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._sm_udphl = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._tvhl = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._imgtvoff = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._res = new uk.co.jalmevik.b4a.androidresources.AndroidResources();
mostCurrent._tracker = new anywheresoftware.b4a.objects.AnalyticsTracker();
mostCurrent._ads = new valvarex.ValvaRex();
return "";
}
/**
 * Opens the system chooser to share a plain-text message with the app's store page.
 */
public static String  _imgshare_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _i = null;
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize(_i.ACTION_SEND,"");
_i.SetType("text/plain");
_i.PutExtra("android.intent.extra.TEXT","IPTV Player! Download at Google Play: https://play.google.com/store/apps/details?id=iptv.player");
_i.PutExtra("android.intent.extra.SUBJECT","IPTV Player");
_i.WrapAsIntentChooser("Share Application Via...");
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_i.getObject()));
return "";
}
public static String  _interstitial_mopub_interstitial_clicked() throws Exception{
anywheresoftware.b4a.keywords.Common.LogColor("Interstitial Clicked",anywheresoftware.b4a.keywords.Common.Colors.Blue);
return "";
}
public static String  _interstitial_mopub_interstitial_dismissed() throws Exception{
anywheresoftware.b4a.keywords.Common.LogColor("Interstitial Dismissed",anywheresoftware.b4a.keywords.Common.Colors.Blue);
return "";
}
public static String  _interstitial_mopub_interstitial_failed() throws Exception{
anywheresoftware.b4a.keywords.Common.LogColor("Interstitial Failed",anywheresoftware.b4a.keywords.Common.Colors.Blue);
return "";
}
public static String  _interstitial_mopub_interstitial_loaded() throws Exception{
anywheresoftware.b4a.keywords.Common.LogColor("Interstitial Loaded",anywheresoftware.b4a.keywords.Common.Colors.Blue);
return "";
}
public static String  _interstitial_mopub_interstitial_shown() throws Exception{
anywheresoftware.b4a.keywords.Common.LogColor("Interstitial Shown",anywheresoftware.b4a.keywords.Common.Colors.Blue);
return "";
}
/**
 * Called with the finished playlist download. On success the body is saved as the tag plus ".m3u"
 * in the internal folder and parsed like a local playlist. On failure a toast shows the error. The
 * job is released in both cases.
 */
public static String  _jobdone(httpjob _j) throws Exception{
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;
anywheresoftware.b4a.objects.collections.List _list1 = null;
String[] _parts = null;
int _x = 0;
if (_j._success) { 
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
// False opens the file without appending, so each download replaces the previous copy of that
// host's playlist.
_out = anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),BA.ObjectToString(_j._tag)+".m3u",anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.File.Copy2((java.io.InputStream)(_j._getinputstream().getObject()),(java.io.OutputStream)(_out.getObject()));
_out.Close();
_list1 = new anywheresoftware.b4a.objects.collections.List();
_list1.Initialize();
_parts = new String[(int) (0)];
Arrays.fill(_parts,"");
// The saved file is read back line by line and fed to the same odd/even loop used for local
// playlists.
_list1 = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),BA.ObjectToString(_j._tag)+".m3u");
{
final int step13 = 1;
final int limit13 = (int) (_list1.getSize()-1);
for (_x = (int) (0) ; (step13 > 0 && _x <= limit13) || (step13 < 0 && _x >= limit13); _x = ((int)(0 + _x + step13)) ) {
if (_x!=0 && _list1.Get(_x)!= null && _list1.Get(_x).equals("")==anywheresoftware.b4a.keywords.Common.False) { 
if (_x%2==0) { 
anywheresoftware.b4a.keywords.Common.LogColor(BA.ObjectToString(_list1.Get(_x)),anywheresoftware.b4a.keywords.Common.Colors.Magenta);
mostCurrent._tvlistscroll._add(_createpanelitem(_parts[(int) (1)],BA.ObjectToString(_list1.Get(_x)),mostCurrent._tvlistscroll._asview().getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)),(Object)(_list1.Get(_x)));
 }else {
_parts = new String[(int) (0)];
Arrays.fill(_parts,"");
_parts = anywheresoftware.b4a.keywords.Common.Regex.Split(",",BA.ObjectToString(_list1.Get(_x)));
anywheresoftware.b4a.keywords.Common.LogColor(_parts[(int) (1)],anywheresoftware.b4a.keywords.Common.Colors.Magenta);
 };
 };
 }
};
 }else {
anywheresoftware.b4a.keywords.Common.Log("Error: "+_j._errormessage);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(mostCurrent._res.GetApplicationString("m3u_download_error")+_j._errormessage,anywheresoftware.b4a.keywords.Common.True);
};
_j._release();
return "";
}
/**
 * Plays the clicked channel. It moves the green highlight to that row, starts the stream, shows
 * the loading GIF for five seconds, waits five more, then sizes the panel to the video.
 */
public static String  _pnltvlist_click() throws Exception{
int _row = 0;
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.LabelWrapper _l = null;
String _url = "";
String _proxy = "";
mostCurrent._imglogo.SendToBack();
mostCurrent._lbllogo.SendToBack();
mostCurrent._pnllayout.setVisible(anywheresoftware.b4a.keywords.Common.True);
_row = 0;
// The sender is the tapped row panel; its position in the channel list gives the row, and view 1
// of that panel is the label carrying the URL.
_row = mostCurrent._tvlistscroll._getitemfromview((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)))));
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p = mostCurrent._tvlistscroll._getpanel(_row);
_l = new anywheresoftware.b4a.objects.LabelWrapper();
_l.setObject((android.widget.TextView)(_p.GetView((int) (1)).getObject()));
_url = "";
_url = BA.ObjectToString(_l.getTag());
// With one entry the row just turns green. With two, the older row turns white, the newer one
// green, and the older entry is dropped, so clicks on rows 3 then 5 leave the history as [5].
mostCurrent._tvhl.Add((Object)(_row));
if (mostCurrent._tvhl.getSize()==1) { 
_l.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (145),(int) (193),(int) (91)));
 }else if(mostCurrent._tvhl.getSize()==2) { 
_l.setObject((android.widget.TextView)(mostCurrent._tvlistscroll._getpanel((int) (BA.ObjectToNumber(mostCurrent._tvhl.Get((int) (0))))).GetView((int) (1)).getObject()));
_l.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_l.setObject((android.widget.TextView)(mostCurrent._tvlistscroll._getpanel((int) (BA.ObjectToNumber(mostCurrent._tvhl.Get((int) (1))))).GetView((int) (1)).getObject()));
_l.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (145),(int) (193),(int) (91)));
mostCurrent._tvhl.RemoveAt((int) (0));
 };
_proxy = "";
_proxy = mostCurrent._kv._getsimple("udp_default");
// HTTP URLs play as given; others play through the chosen proxy, or with no proxy under a
// multicast lock.
if (_url.contains("http://")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(mostCurrent._res.GetApplicationString("http_stream"),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._vitamiovideoview1.SetVideoPath(_url);
 }else if(_url.contains("http://")==anywheresoftware.b4a.keywords.Common.False) { 
// With no UDP proxy chosen, a multicast lock is acquired so multicast packets reach the player; the
// same lock is released on pause and when a new playlist is chosen.
if ((mostCurrent._kv._getsimple("udp_default")).equals("no")) { 
if (!(mostCurrent._reflectorigmp.Target instanceof android.net.wifi.WifiManager.MulticastLock)) { 
mostCurrent._reflectorigmp.Target /*Object*/  = mostCurrent._reflectorigmp.GetContext(processBA);
mostCurrent._reflectorigmp.Target /*Object*/  = mostCurrent._reflectorigmp.RunMethod2("getSystemService","wifi","java.lang.String");
mostCurrent._reflectorigmp.Target /*Object*/  = mostCurrent._reflectorigmp.RunMethod2("createMulticastLock","mylock","java.lang.String");
 };
mostCurrent._reflectorigmp.RunMethod2("setReferenceCounted",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False),"java.lang.boolean");
mostCurrent._reflectorigmp.RunMethod("acquire");
anywheresoftware.b4a.keywords.Common.ToastMessageShow(mostCurrent._res.GetApplicationString("udp_multicast_stream"),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._vitamiovideoview1.SetVideoPath(_url);
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(mostCurrent._res.GetApplicationString("udp_proxy_stream"),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._vitamiovideoview1.SetVideoPath("http://"+_proxy+"/"+_url);
 };
 };
mostCurrent._imgtvoff.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imgtvoff.SendToBack();
mostCurrent._imgloading.BringToFront();
mostCurrent._imgloading.setVisible(anywheresoftware.b4a.keywords.Common.True);
// The previous frames are dropped before loading the GIF again; the timer then shows frame 0 for
// its own delay and steps on from there.
mostCurrent._gif.DisposeFrames();
mostCurrent._gif.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ajax_loader_horiz.gif");
_frame = (int) (0);
_timer1.setInterval(mostCurrent._gif.Delay(_frame));
mostCurrent._imgloading.setBitmap(mostCurrent._gif.Frame(_frame));
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
// The GIF keeps animating during this wait because _delay lets timer ticks run.
_delay((long) (5000));
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imgloading.SendToBack();
mostCurrent._imgloading.setVisible(anywheresoftware.b4a.keywords.Common.False);
_delay((long) (5000));
// After ten seconds the player should know the stream size, so the panel is fitted to it.
_setvideoview();
return "";
}
/**
 * Creates the process-wide state of the service and activity modules once, in a fixed order,
 * wrapping any checked exception in a RuntimeException.
 */
public static void initializeProcessGlobals() {
    if (processGlobalsRun == false) {
	    processGlobalsRun = true;
		try {
		        anywheresoftware.b4a.samples.httputils2.httputils2service._process_globals();
		        main._process_globals();
		        statemanager._process_globals();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
}
/**
 * Runs once per process: creates the GIF timer with interval 0, which is replaced by a frame delay
 * before it is enabled.
 */
public static String  _process_globals() throws Exception{
_timer1 = new anywheresoftware.b4a.objects.Timer();
_frame = 0;
_timer1.Initialize(processBA,"Timer1",(long) (0));
return "";
}
/**
 * Draws bitmap b scaled to fit inside nw by nh, keeping its aspect ratio, centred on a transparent
 * bitmap, with filtering and anti-aliasing.
 */
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _resizeimage(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b,int _nw,int _nh) throws Exception{
float _r = 0f;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvs = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bw = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _rw = null;
int _w = 0;
int _h = 0;
com.AB.ABExtDrawing.ABExtDrawing _drawing = null;
com.AB.ABExtDrawing.ABExtDrawing.ABPaint _abp = null;
// If the target is relatively wider than the source, the height limits the scale; otherwise the
// width does. A 20x40 source into 32x32 gives r = 32/40 = 0.8 and a 16x32 image at left 8.
if ((float) (_nw/(double)_nh)>(float) (_b.getWidth()/(double)_b.getHeight())) { 
_r = (float) (_nh/(double)_b.getHeight());
 }else {
_r = (float) (_nw/(double)_b.getWidth());
 };
_cvs = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_bw = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bw.InitializeMutable(_nw,_nh);
_cvs.Initialize2((android.graphics.Bitmap)(_bw.getObject()));
_cvs.DrawColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_rw = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_w = (int) (_b.getWidth()*_r);
_h = (int) (_r*_b.getHeight());
// The rectangle is centred: a 64x32 source into 32x32 gets r = 0.5, giving 32x16 drawn from (0,8)
// to (32,24).
_rw.Initialize((int) ((_nw/(double)2)-(_w/(double)2)),(int) ((_nh/(double)2)-(_h/(double)2)),(int) ((_nw/(double)2)+(_w/(double)2)),(int) ((_nh/(double)2)+(_h/(double)2)));
_drawing = new com.AB.ABExtDrawing.ABExtDrawing();
_abp = new com.AB.ABExtDrawing.ABExtDrawing.ABPaint();
_abp.Initialize();
_abp.SetFilterBitmap(anywheresoftware.b4a.keywords.Common.True);
_abp.SetAntiAlias(anywheresoftware.b4a.keywords.Common.True);
_drawing.drawBitmap(_cvs,(android.graphics.Bitmap)(_b.getObject()),(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),_rw.getObject(),_abp);
return _bw;
}
/**
 * Fits the video panel to the reported stream size beside the channel list. It then checks the
 * audio manager and shows the TV-off image when no audio is playing.
 */
public static String  _setvideoview() throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _am = null;
int _p = 0;
// A width of 0 means the stream size is not known yet, so the layout and the stored size stay
// unchanged.
if (mostCurrent._vitamiovideoview1.GetVideoWidth()!=0) { 
_videowidth = mostCurrent._vitamiovideoview1.GetVideoWidth();
_videoheight = mostCurrent._vitamiovideoview1.GetVideoHeight();
_p = (int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150)))*_videoheight/(double)_videowidth);
mostCurrent._pnllayout.SetLayout(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150)),(int) ((anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_p)/(double)2),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150)),_p);
mostCurrent._tvlistscroll._asview().setVisible(anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(mostCurrent._res.GetApplicationString("resolution_corrected")+BA.NumberToString(_videowidth)+"x"+BA.NumberToString(_videoheight),anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.LogColor(BA.NumberToString(_videowidth),anywheresoftware.b4a.keywords.Common.Colors.Blue);
anywheresoftware.b4a.keywords.Common.LogColor(BA.NumberToString(_videoheight),anywheresoftware.b4a.keywords.Common.Colors.Blue);
 };
_am = new anywheresoftware.b4a.agraham.reflection.Reflection();
_am.Target /*Object*/  = _am.GetContext(processBA);
_am.Target /*Object*/  = _am.RunMethod2("getSystemService","audio","java.lang.String");
// isMusicActive returning False is taken as no stream, logged as NO VIDEO, and the TV-off image
// covers the panel.
if ((_am.RunMethod("isMusicActive")).equals((Object)(anywheresoftware.b4a.keywords.Common.False))) { 
anywheresoftware.b4a.keywords.Common.LogColor("NO VIDEO",anywheresoftware.b4a.keywords.Common.Colors.Blue);
mostCurrent._imgtvoff.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imgtvoff.BringToFront();
 };
return "";
}
/**
 * Adds a playlist source from the header row. The user chooses a URL, stored as typed, or a file,
 * stored as "path,name". The list is saved and the menu rebuilt.
 */
public static String  _smimgm3u_click() throws Exception{
int _row = 0;
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.ImageViewWrapper _i = null;
int _x = 0;
anywheresoftware.b4a.agraham.dialogs.InputDialog _in = null;
anywheresoftware.b4a.agraham.dialogs.InputDialog.FileDialog _fd = null;
_row = 0;
_row = mostCurrent._smscroll._getitemfromview((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)))));
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p = mostCurrent._smscroll._getpanel(_row);
_i = new anywheresoftware.b4a.objects.ImageViewWrapper();
_i.setObject((android.widget.ImageView)(_p.GetView((int) (1)).getObject()));
_x = 0;
// Msgbox2 returns POSITIVE for the URL button and NEGATIVE for the file button; cancelling either
// later dialog adds nothing.
_x = anywheresoftware.b4a.keywords.Common.Msgbox2(mostCurrent._res.GetApplicationString("select_m3u_source"),"",mostCurrent._res.GetApplicationString("url"),"",mostCurrent._res.GetApplicationString("file"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
if (_x==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_in = new anywheresoftware.b4a.agraham.dialogs.InputDialog();
_x = _in.Show(mostCurrent._res.GetApplicationString("m3u_example_url"),mostCurrent._res.GetApplicationString("m3u_input_url"),mostCurrent._res.GetApplicationString("ok"),mostCurrent._res.GetApplicationString("cancel"),"",mostCurrent.activityBA,(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
if (_x==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
mostCurrent._m3ulist.Add((Object)(_in.getInput()));
mostCurrent._kv._putobject("m3u",(Object)(mostCurrent._m3ulist.getObject()));
_createslidingmenu("");
 };
 }else if(_x==anywheresoftware.b4a.keywords.Common.DialogResponse.NEGATIVE) { 
_fd = new anywheresoftware.b4a.agraham.dialogs.InputDialog.FileDialog();
_fd.setFilePath(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal());
_x = _fd.Show(mostCurrent._res.GetApplicationString("select_m3u_file"),mostCurrent._res.GetApplicationString("ok"),mostCurrent._res.GetApplicationString("cancel"),"",mostCurrent.activityBA,(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
if (_x==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
// The "path,name" form is what _createchannelslist detects by its comma and splits to read the
// file.
mostCurrent._m3ulist.Add((Object)(_fd.getFilePath()+","+_fd.getChosenName()));
mostCurrent._kv._putobject("m3u",(Object)(mostCurrent._m3ulist.getObject()));
_createslidingmenu("");
 };
 };
return "";
}
/**
 * Adds a proxy typed by the user to the proxy list, saves it and rebuilds the menu; cancelling
 * changes nothing.
 */
public static String  _smimgudp_click() throws Exception{
int _row = 0;
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.ImageViewWrapper _i = null;
anywheresoftware.b4a.agraham.dialogs.InputDialog _in = null;
int _x = 0;
_row = 0;
_row = mostCurrent._smscroll._getitemfromview((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)))));
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p = mostCurrent._smscroll._getpanel(_row);
_i = new anywheresoftware.b4a.objects.ImageViewWrapper();
_i.setObject((android.widget.ImageView)(_p.GetView((int) (1)).getObject()));
_in = new anywheresoftware.b4a.agraham.dialogs.InputDialog();
_x = _in.Show(mostCurrent._res.GetApplicationString("udp_example_url"),mostCurrent._res.GetApplicationString("udp_to_http"),mostCurrent._res.GetApplicationString("ok"),mostCurrent._res.GetApplicationString("cancel"),"",mostCurrent.activityBA,(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
if (_x==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
mostCurrent._udplist.Add((Object)(_in.getInput()));
mostCurrent._kv._putobject("udp",(Object)(mostCurrent._udplist.getObject()));
_createslidingmenu("");
 };
return "";
}
/**
 * Selects the clicked playlist or proxy as the default and updates the green highlight. For a
 * playlist it also releases the multicast lock and rebuilds the channel list.
 */
public static String  _smlbl_click() throws Exception{
int _row = 0;
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.LabelWrapper _l = null;
_row = 0;
_row = mostCurrent._smscroll._getitemfromview((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)))));
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p = mostCurrent._smscroll._getpanel(_row);
_l = new anywheresoftware.b4a.objects.LabelWrapper();
_l.setObject((android.widget.TextView)(_p.GetView((int) (0)).getObject()));
// index 0 of each list is the header row
if (_p.getTag().equals((Object)(0))==false) { 
// The label tag picks the case: "m3u" is case 0 and "udp" is case 1.
switch (BA.switchObjectToInt(_l.getTag(),(Object)("m3u"),(Object)("udp"))) {
case 0: {
anywheresoftware.b4a.keywords.Common.LogColor("Multicast DISABLED",anywheresoftware.b4a.keywords.Common.Colors.Blue);
// The lock is created first if needed so release can be called; with reference counting off, one
// release frees it.
if (!(mostCurrent._reflectorigmp.Target instanceof android.net.wifi.WifiManager.MulticastLock)) { 
mostCurrent._reflectorigmp.Target /*Object*/  = mostCurrent._reflectorigmp.GetContext(processBA);
mostCurrent._reflectorigmp.Target /*Object*/  = mostCurrent._reflectorigmp.RunMethod2("getSystemService","wifi","java.lang.String");
mostCurrent._reflectorigmp.Target /*Object*/  = mostCurrent._reflectorigmp.RunMethod2("createMulticastLock","mylock","java.lang.String");
 };
mostCurrent._reflectorigmp.RunMethod2("setReferenceCounted",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False),"java.lang.boolean");
mostCurrent._reflectorigmp.RunMethod("release");
// The playlist is chosen before the rebuilds below, which read "m3u_default" and "sm_m3uHL".
mostCurrent._kv._putsimple("m3u_default",(Object)(_l.getText()));
if (_l.getText().contains(".m3u")) { 
mostCurrent._imghelp.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._imghelp.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
// Same two-entry trimming as the channel list: the old row turns white, the new one green, and the
// new label text is stored as the highlight.
mostCurrent._sm_m3uhl.Add((Object)(_row));
if (mostCurrent._sm_m3uhl.getSize()==2) { 
_l.setObject((android.widget.TextView)(mostCurrent._smscroll._getpanel((int) (BA.ObjectToNumber(mostCurrent._sm_m3uhl.Get((int) (0))))).GetView((int) (0)).getObject()));
_l.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_l.setObject((android.widget.TextView)(mostCurrent._smscroll._getpanel((int) (BA.ObjectToNumber(mostCurrent._sm_m3uhl.Get((int) (1))))).GetView((int) (0)).getObject()));
_l.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (145),(int) (193),(int) (91)));
mostCurrent._kv._putsimple("sm_m3uHL",(Object)(_l.getText()));
mostCurrent._sm_m3uhl.RemoveAt((int) (0));
 }else if(mostCurrent._sm_m3uhl.getSize()==1) { 
_l.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (145),(int) (193),(int) (91)));
mostCurrent._kv._putsimple("sm_m3uHL",(Object)(_l.getText()));
 };
// The menu is rebuilt, colouring rows from the stored highlight text, and the channel list is
// reloaded from the new playlist.
_createslidingmenu("");
_createchannelslist("");
 break; }
case 1: {
// The chosen proxy is what _pnltvlist_click puts in front of non-HTTP stream URLs.
mostCurrent._kv._putsimple("udp_default",(Object)(_l.getText()));
mostCurrent._sm_udphl.Add((Object)(_row));
if (mostCurrent._sm_udphl.getSize()==2) { 
_l.setObject((android.widget.TextView)(mostCurrent._smscroll._getpanel((int) (BA.ObjectToNumber(mostCurrent._sm_udphl.Get((int) (0))))).GetView((int) (0)).getObject()));
_l.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_l.setObject((android.widget.TextView)(mostCurrent._smscroll._getpanel((int) (BA.ObjectToNumber(mostCurrent._sm_udphl.Get((int) (1))))).GetView((int) (0)).getObject()));
_l.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (145),(int) (193),(int) (91)));
mostCurrent._kv._putsimple("sm_udpHL",(Object)(_l.getText()));
mostCurrent._sm_udphl.RemoveAt((int) (0));
 }else if(mostCurrent._sm_udphl.getSize()==1) { 
_l.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (145),(int) (193),(int) (91)));
mostCurrent._kv._putsimple("sm_udpHL",(Object)(_l.getText()));
 };
_createslidingmenu("");
 break; }
}
;
 };
return "";
}
/**
 * Removes the clicked playlist. Removing the chosen one resets the default, and emptying the list
 * to its header clears the channels and shows help. The list is then saved and the menu rebuilt.
 */
public static String  _smremm3u_click() throws Exception{
int _row = 0;
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.LabelWrapper _l = null;
anywheresoftware.b4a.objects.ImageViewWrapper _i = null;
int _x = 0;
_row = 0;
_row = mostCurrent._smscroll._getitemfromview((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)))));
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p = mostCurrent._smscroll._getpanel(_row);
_l = new anywheresoftware.b4a.objects.LabelWrapper();
_l.setObject((android.widget.TextView)(_p.GetView((int) (0)).getObject()));
_i = new anywheresoftware.b4a.objects.ImageViewWrapper();
_i.setObject((android.widget.ImageView)(_p.GetView((int) (1)).getObject()));
_x = 0;
{
final int step189 = 1;
final int limit189 = (int) (mostCurrent._m3ulist.getSize()-1);
// Only the first entry with the same text is removed, so of two identical entries one stays.
for (_x = (int) (0) ; (step189 > 0 && _x <= limit189) || (step189 < 0 && _x >= limit189); _x = ((int)(0 + _x + step189)) ) {
if ((mostCurrent._m3ulist.Get(_x)).equals((Object)(_l.getText()))) { 
if ((_l.getText()).equals(mostCurrent._kv._getsimple("sm_m3uHL"))) { 
mostCurrent._kv._putsimple("m3u_default","no");
mostCurrent._sm_m3uhl.Clear();
 };
mostCurrent._m3ulist.RemoveAt(_x);
break;
 };
 }
};
// A size of 1 means only the header row is left.
if (mostCurrent._m3ulist.getSize()==1) { 
mostCurrent._kv._putsimple("m3u_default","no");
mostCurrent._kv._putsimple("sm_m3uHL","no");
mostCurrent._tvlistscroll._clear();
mostCurrent._sm_m3uhl.Clear();
mostCurrent._imghelp.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
// The proxy rows below move up, so the row indices of the proxy highlight history no longer hold;
// the highlight itself is kept by its text.
mostCurrent._sm_udphl.Clear();
mostCurrent._kv._putobject("m3u",(Object)(mostCurrent._m3ulist.getObject()));
_createslidingmenu("");
return "";
}
/**
 * Removes the clicked proxy, resets the default proxy when it was the chosen one or the last, then
 * saves and rebuilds the menu.
 */
public static String  _smremudp_click() throws Exception{
int _row = 0;
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.LabelWrapper _l = null;
anywheresoftware.b4a.objects.ImageViewWrapper _i = null;
int _x = 0;
_row = 0;
_row = mostCurrent._smscroll._getitemfromview((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)))));
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p = mostCurrent._smscroll._getpanel(_row);
_l = new anywheresoftware.b4a.objects.LabelWrapper();
_l.setObject((android.widget.TextView)(_p.GetView((int) (0)).getObject()));
_i = new anywheresoftware.b4a.objects.ImageViewWrapper();
_i.setObject((android.widget.ImageView)(_p.GetView((int) (1)).getObject()));
_x = 0;
{
final int step269 = 1;
final int limit269 = (int) (mostCurrent._udplist.getSize()-1);
for (_x = (int) (0) ; (step269 > 0 && _x <= limit269) || (step269 < 0 && _x >= limit269); _x = ((int)(0 + _x + step269)) ) {
if ((mostCurrent._udplist.Get(_x)).equals((Object)(_l.getText()))) { 
if ((_l.getText()).equals(mostCurrent._kv._getsimple("sm_udpHL"))) { 
mostCurrent._kv._putsimple("udp_default","no");
 };
mostCurrent._udplist.RemoveAt(_x);
break;
 };
 }
};
if (mostCurrent._udplist.getSize()==1) { 
mostCurrent._kv._putsimple("udp_default","no");
mostCurrent._kv._putsimple("sm_udpHL","no");
 };
// The rows below the removed one move up, so the row indices of the highlight history no longer
// hold; this covers removing the chosen proxy too.
mostCurrent._sm_udphl.Clear();
mostCurrent._kv._putobject("udp",(Object)(mostCurrent._udplist.getObject()));
_createslidingmenu("");
return "";
}
/**
 * Shows or hides the status bar of the named current activity through its window flags. True hides
 * it by setting full screen; false shows it by forcing non-full-screen. OR with 0 leaves each flag
 * unchanged.
 */
public static String  _statusbar(boolean _enable,String _activityname) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target /*Object*/  = _r.GetMostCurrent(_activityname);
_r.Target /*Object*/  = _r.RunMethod("getWindow");
if (_enable) { 
_r.RunMethod2("addFlags",BA.NumberToString(anywheresoftware.b4a.keywords.Common.Bit.Or(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,0)),"java.lang.int");
_r.RunMethod2("clearFlags",BA.NumberToString(anywheresoftware.b4a.keywords.Common.Bit.Or(android.view.WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN,0)),"java.lang.int");
 }else {
_r.RunMethod2("addFlags",BA.NumberToString(anywheresoftware.b4a.keywords.Common.Bit.Or(android.view.WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN,0)),"java.lang.int");
_r.RunMethod2("clearFlags",BA.NumberToString(anywheresoftware.b4a.keywords.Common.Bit.Or(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,0)),"java.lang.int");
 };
return "";
}
/**
 * Shows the next GIF frame, wrapping to 0 after the last one: with 8 frames, frame 7 is followed
 * by 0. The timer is stopped while the next frame's own delay is set, then started again.
 */
public static String  _timer1_tick() throws Exception{
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_frame = (int) (_frame+1);
if (_frame>=mostCurrent._gif.getFrameCount()) { 
_frame = (int) (0);
 };
_timer1.setInterval(mostCurrent._gif.Delay(_frame));
mostCurrent._imgloading.setBitmap(mostCurrent._gif.Frame(_frame));
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * The media controller and video view handlers mostly log the event; buffering does nothing.
 */
public static String  _vitamiomediacontroller1_hidden() throws Exception{
anywheresoftware.b4a.keywords.Common.Log("VitamioMediaController1_Hidden");
return "";
}
public static String  _vitamiomediacontroller1_shown() throws Exception{
anywheresoftware.b4a.keywords.Common.Log("VitamioMediaController1_Shown");
return "";
}
public static String  _vitamiovideoview1_bitmapsubtitleupdated(byte[] _pixels,int _width,int _height) throws Exception{
anywheresoftware.b4a.keywords.Common.Log("VitamioVideoView1_BitmapSubtitleUpdated");
return "";
}
public static String  _vitamiovideoview1_buffering(int _percent) throws Exception{
return "";
}
public static String  _vitamiovideoview1_complete() throws Exception{
anywheresoftware.b4a.keywords.Common.Log("VitamioVideoView1_Complete");
return "";
}
/**
 * Logs the error and returns True to the video library; the info handler returns False.
 */
public static boolean  _vitamiovideoview1_error(int _what) throws Exception{
anywheresoftware.b4a.keywords.Common.Log("VitamioVideoView1_Error");
return anywheresoftware.b4a.keywords.Common.True;
}
public static boolean  _vitamiovideoview1_info(int _what,int _extra) throws Exception{
return false;
}
public static String  _vitamiovideoview1_prepared() throws Exception{
anywheresoftware.b4a.keywords.Common.Log("VitamioVideoView1_Prepared");
anywheresoftware.b4a.keywords.Common.LogColor(BA.NumberToString(mostCurrent._vitamiovideoview1.GetVideoWidth()),anywheresoftware.b4a.keywords.Common.Colors.Blue);
anywheresoftware.b4a.keywords.Common.LogColor(BA.NumberToString(mostCurrent._vitamiovideoview1.GetVideoHeight()),anywheresoftware.b4a.keywords.Common.Colors.Blue);
return "";
}
public static String  _vitamiovideoview1_seekcomplete() throws Exception{
anywheresoftware.b4a.keywords.Common.Log("VitamioVideoView1_SeekCompleted");
return "";
}
public static String  _vitamiovideoview1_textsubtitleupdated(String _text) throws Exception{
anywheresoftware.b4a.keywords.Common.Log("VitamioVideoView1_TextSubtitleUpdated");
return "";
}
}
