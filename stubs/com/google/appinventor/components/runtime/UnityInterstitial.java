// Stand-in for the interstitial-ad component UnityInterstitial: no ad is fetched or shown. LoadAd (after
// InitializeSdk) makes an ad "loaded" and raises AdLoaded; ShowAd uses up a loaded ad and raises AdStarted.
// Events are raised on the main looper after the calling block, as an ad service answers. calls() records
// every call.
package com.google.appinventor.components.runtime;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class UnityInterstitial extends AndroidNonvisibleComponent {
  private final Handler handler = new Handler(Looper.getMainLooper());
  private final List<String> calls = new ArrayList<>();
  private boolean initialized;
  private boolean loaded;

  public UnityInterstitial(ComponentContainer container) {
    super(container.$form());
  }

  /** The calls made so far, oldest first, e.g. "InitializeSdk(game, false)", "LoadAd(placement)", "ShowAd()". */
  public List<String> calls() {
    return Collections.unmodifiableList(calls);
  }

  public void InitializeSdk(String gameId, boolean testMode) {
    calls.add("InitializeSdk(" + gameId + ", " + testMode + ")");
    initialized = true;
  }

  public void LoadAd(String placementId) {
    calls.add("LoadAd(" + placementId + ")");
    if (initialized) {
      loaded = true;
      handler.post(() -> EventDispatcher.dispatchEvent(this, "AdLoaded"));
    }
  }

  public void ShowAd() {
    calls.add("ShowAd()");
    if (loaded) {
      loaded = false;
      handler.post(() -> EventDispatcher.dispatchEvent(this, "AdStarted"));
    }
  }
}
