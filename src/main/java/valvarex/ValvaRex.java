/*
 * Exposes MoPub ads to B4A code: a banner held as the wrapped MoPubView and an interstitial held
 * in a field. Each one turns MoPub's listener callbacks into B4A events named from the caller's
 * event prefix. Each Initialize method must run before its load, show or destroy methods. The
 * remaining methods only start other ad SDKs or switch them into test mode.
 */
package valvarex;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

import com.appbrain.AppBrain;
import com.google.android.gms.ads.AdRequest;
import com.ironsource.mobilcore.MobileCore;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;
import com.mopub.mobileads.MoPubView;
import com.startapp.android.publish.StartAppSDK;
import com.tapfortap.TapForTap;

@BA.Author("ExampleDev")
@BA.ShortName("MopubAds")
@BA.Version(2.3f)
@BA.ActivityObject
public class ValvaRex  extends ViewWrapper<MoPubView> {

	/**
	 * This is set only by InitializeMopub_Interstitial and stays null until then, so preloading or
	 * destroying first throws a NullPointerException, while showing checks for null.
	 */
	MoPubInterstitial mInterstitial;
	
	//-----------------------------------------------------------------------------
		//MOPUB BANNER
		//-----------------------------------------------------------------------------

		public void InitializeMopub_Banner(final BA ba,String EventName,String MoPub_AdUnitId) { 
			setObject(new MoPubView(ba.context));	
			getObject().setAdUnitId(MoPub_AdUnitId);
			
			super.Initialize(ba, EventName);
 		    // Event names are lowercased with B4A's culture, so the prefix "Ad" raises
 		    // "ad_mopub_banner_loaded".
 		    final String eventName=EventName.toLowerCase(BA.cul);
 		    
 		    getObject().setBannerAdListener(new MoPubView.BannerAdListener() {
 
 		        /* Let the user know that a banner ad has successfully loaded. */
 		        @Override
 		        public void onBannerLoaded(MoPubView banner) {
 		          // Banner events pass the wrapped MoPubView as the sender, and the banner
 		          // argument is not forwarded.
 		          ba.raiseEvent(getObject(),eventName+"_mopub_banner_loaded");
 		        }
 
 		        /* Let the user know that a banner ad has failed to load. */
 		        @Override
 		        public void onBannerFailed(MoPubView banner, MoPubErrorCode errorCode) {
 		        		// The ad unit did not have a new ad to show, or the request failed.
 		          ba.raiseEvent(getObject(),eventName+"_mopub_banner_failed");
 		        }
 		     
 		        @Override
 		        public void onBannerClicked(MoPubView banner) {
 		          ba.raiseEvent(getObject(),eventName+"_mopub_banner_clicked");	        	
 		        }
			

 		        @Override
 		        public void onBannerExpanded(MoPubView banner) {
 		          ba.raiseEvent(getObject(),eventName+"_mopub_banner_expanded");	        	
 		        }

 		       @Override
 		        public void onBannerCollapsed(MoPubView banner) {
 		          ba.raiseEvent(getObject(),eventName+"_mopub_banner_collapsed");	        	
 		        }
 		      });
			
		}
		
		
		 // Showing/Loading Banners

	public void LoadMopub_Banner() { 
	    // InitializeMopub_Banner must run first, because this loads into the wrapped MoPubView.
	    getObject().loadAd();
	}

     //Destroy MoPub Banners
     
  	public void DestroyMoPub_Banner() { 
  		getObject().destroy();
  	}
  	
  	
  	//-----------------------------------------------------------------------------
	//MOPUB INTERSTITIAL
	//-----------------------------------------------------------------------------

	public void InitializeMopub_Interstitial(final BA ba,String EventName,String MoPub_AdUnitID) { 

		// The interstitial is built with ba.activity rather than ba.context, so it needs a BA
		// bound to an activity.
		mInterstitial = new MoPubInterstitial(ba.activity, MoPub_AdUnitID);
		super.Initialize(ba, EventName);
 		final String eventName=EventName.toLowerCase(BA.cul);
 		
		// Interstitial events pass the MoPubInterstitial as the sender and drop the error code, so
		// a failed event carries no reason.
		mInterstitial.setInterstitialAdListener(new MoPubInterstitial.InterstitialAdListener() {
		    @Override
		    public void onInterstitialLoaded(MoPubInterstitial interstitial) {
		        // The interstitial has been successfully loaded.
		    	 ba.raiseEvent(mInterstitial,eventName+"_mopub_interstitial_loaded");	     
		    }

		    @Override
		    public void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode) {
		        // The ad unit did not have a new ad to show, or the request failed.
		    	 ba.raiseEvent(mInterstitial,eventName+"_mopub_interstitial_failed");	     
		    }

		    @Override
		    public void onInterstitialShown(MoPubInterstitial interstitial) {
		        // The interstitial has been shown.
		    	ba.raiseEvent(mInterstitial,eventName+"_mopub_interstitial_shown");	     
		    }

		    @Override
		    public void onInterstitialClicked(MoPubInterstitial interstitial) {
		        // An ad was clicked.
		    	ba.raiseEvent(mInterstitial,eventName+"_mopub_interstitial_clicked");	     
		    }

		    @Override
		    public void onInterstitialDismissed(MoPubInterstitial interstitial) {
		        // An interstitial was closed.
		    	ba.raiseEvent(mInterstitial,eventName+"_mopub_interstitial_dismissed");	      	
		    }
		});  
    	
	}
	
     
     /**
      * This starts loading, and the loaded event arrives later through the listener; after that,
      * ShowMopub_Interstitial can display the ad.
      */
     public void PreloadMopub_Interstitial() { 
    	 mInterstitial.load();
    	}
     
     public void ShowMopub_Interstitial() {
    	 
    	 // Nothing happens when the interstitial is missing or not yet loaded, so calling show
    	 // before the loaded event raises no error and no event.
    	 if (mInterstitial != null && mInterstitial.isReady()) {
    		    mInterstitial.show();
    		}	  	  		
     	}
     
     
     //Destroys MoPub Interstitial  Object

  	public void DestroysMopub_Interstitial() { 
  		// Unlike show, this does not check for null.
  		mInterstitial.destroy();
  	}
 
  	
  	
//-----------------------------------------------------------------------------
		//Supporting Multiple Networks
		//-----------------------------------------------------------------------------

  	
public void AddToMopub_Appbrain(BA ba,final String Testing_HashID) {
	
	// A test device is added only for a hash that is non-null and non-empty, and init runs in both
	// cases.
	if (Testing_HashID != null && !Testing_HashID.isEmpty()) {
		AppBrain.addTestDevice(Testing_HashID);
	}
	
	 AppBrain.init(ba.context);
	}
	

public void AddToMopub_StartApp(BA ba,final String DeveloperID,final String AppID) {
	
	 // The developer and app ids are passed straight through, with the final flag fixed at false.
	 StartAppSDK.init(ba.context, DeveloperID, AppID, false);

	}

public void AddToMopub_MobileCore(BA ba,final String DevHash) {
	
	 // MobileCore starts with production logging for all ad units.
	 MobileCore.init(ba.context, DevHash, MobileCore.LOG_TYPE.PRODUCTION, MobileCore.AD_UNITS.ALL_UNITS);

	}


public void TapForTap_Test(BA ba) {
	
	 // The BA argument is not used, and test mode is switched on globally.
	 TapForTap.enableTestMode();
	}


public void AdMob_Test(BA ba,final String Testing_HashID) {
	
	// This builds a request that marks the emulator and the given hash as test devices.
	AdRequest adRequest = new AdRequest.Builder()
	   .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
	   .addTestDevice(Testing_HashID)
	   .build();
	
	
	}
	
	
}
