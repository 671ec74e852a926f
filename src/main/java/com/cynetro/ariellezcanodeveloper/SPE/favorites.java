/*
 * Builds and runs a screen that lists the favorites stored under the TinyDB key "Fav" as a grid of
 * image cards. The screen also has a header with a back button and a title, a spinner, a status
 * label and an interstitial ad. run(CallContext) declares the global variables, screen properties,
 * components and event handlers; outside the REPL it only queues them, and $define replays the
 * queues in a fixed order before calling each component's Initialize. On the form's Initialize
 * event the ad is set up and sizes are scaled to the screen width. When "Fav" holds a non-empty
 * value it is copied into g$allFavorites and handed to the recycler, whose binding and click
 * events then draw each card and open Screen2 for a tapped one. The back key, the back button and
 * card taps share one rule: show the ad when g$isInterLoaded is TRUE, otherwise request another.
 */
package com.cynetro.ariellezcanodeveloper.SPE;

import android.os.Bundle;

import com.apphelper.responsiveapp.Responsive_Size;
import com.google.appinventor.components.runtime.AppInventorCompatActivity;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.NiotronCircularProgress;
import com.google.appinventor.components.runtime.TinyDB;
import com.google.appinventor.components.runtime.UnityInterstitial;
import com.google.appinventor.components.runtime.VerticalArrangement;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.StopBlocksExecution;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.functions.IsEqual;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import gnu.math.IntNum;

import io.soltezo.recyclerview.RecyclerExtension;
import io.soltezo.widgets.LinearMetrics;
import io.soltezo.widgets.ZCard;
import io.soltezo.widgets.ZImage;
import io.soltezo.widgets.ZLabel;
import io.soltezo.widgets.ZLinear;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;

/**
 * The screen's form object; as a Runnable its run() executes the declaration body once, with any
 * output thrown away, and $define later drives component creation from what that body queued.
 */
public class favorites extends Form implements Runnable {
   /**
    * Points at the live screen instance: run(CallContext) resets it to null and $define sets it to
    * this right after calling run, so it is non-null only once the declarations have been made.
    */
   public static favorites favorites;
   /**
    * Procedure objects that the constructor creates and tells apart by numeric id. The names
    * ending in Repl are handed to the REPL, and the Thunk ones are queued by run for $define.
    * Because they are static, each new instance's constructor replaces them.
    */
   static ModuleMethod nullValueThunk = null;
   static ModuleMethod adsLoadReplProc = null;
   static ModuleMethod adsLoadThunk = null;
   static ModuleMethod adsLoadProc = null;
   static ModuleMethod allResponsiveReplProc = null;
   static ModuleMethod allResponsiveThunk = null;
   static ModuleMethod allResponsiveProc = null;
   static ModuleMethod allFavoritesThunk = null;
   static ModuleMethod createRecyclerReplProc = null;
   static ModuleMethod createRecyclerThunk = null;
   static ModuleMethod createRecyclerProc = null;
   static ModuleMethod isInterLoadedThunk = null;
   static ModuleMethod formReadyThunk = null;
   static ModuleMethod favoritesNotEqualProc = null;
   static ModuleMethod favoritesNotEmptyProc = null;
   static ModuleMethod headerInitRepl = null;
   static ModuleMethod headerInitThunk = null;
   static ModuleMethod btnBackInitRepl = null;
   static ModuleMethod btnBackInitThunk = null;
   static ModuleMethod titleInitRepl = null;
   static ModuleMethod titleInitThunk = null;
   static ModuleMethod baseContentInitRepl = null;
   static ModuleMethod baseContentInitThunk = null;
   static ModuleMethod progressInitRepl = null;
   static ModuleMethod progressInitThunk = null;
   static ModuleMethod labelInitRepl = null;
   static ModuleMethod labelInitThunk = null;
   /**
    * Symbols naming runtime procedures, components, properties, events and YAIL argument types,
    * all filled in by the static block. Component symbols double as Java field names: $define
    * stores each new component into the field whose name equals its symbol, so the two spellings
    * must stay identical.
    */
   static final SimpleSymbol TYPE_LIST;
   static final SimpleSymbol LOOKUP_HANDLER;
   static final SimpleSymbol DISPATCH_GENERIC_EVENT;
   static final SimpleSymbol DISPATCH_EVENT;
   static final SimpleSymbol SEND_ERROR;
   static final SimpleSymbol ADD_TO_FORM_DO_AFTER_CREATION;
   static final SimpleSymbol ADD_TO_GLOBAL_VARS;
   static final SimpleSymbol ADD_TO_COMPONENTS;
   static final SimpleSymbol ADD_TO_EVENTS;
   static final SimpleSymbol ADD_TO_GLOBAL_VAR_ENVIRONMENT;
   static final SimpleSymbol IS_BOUND_IN_FORM_ENVIRONMENT;
   static final SimpleSymbol LOOKUP_IN_FORM_ENVIRONMENT;
   static final SimpleSymbol ADD_TO_FORM_ENVIRONMENT;
   static final SimpleSymbol ANDROID_LOG_FORM;
   static final SimpleSymbol GET_SIMPLE_NAME;
   static final SimpleSymbol AD_STARTED;
   static final SimpleSymbol UNITY_INTERSTITIAL1_AD_STARTED;
   static final SimpleSymbol AD_LOADED;
   static final SimpleSymbol UNITY_INTERSTITIAL1_AD_LOADED;
   static final FString UNITY_INTERSTITIAL_CLASS;
   static final FString UNITY_INTERSTITIAL_CLASS_REPL;
   static final FString TINY_DB_CLASS;
   static final FString TINY_DB_CLASS_REPL;
   static final FString RESPONSIVE_SIZE_CLASS;
   static final FString RESPONSIVE_SIZE_CLASS_REPL;
   static final SimpleSymbol ON_BINDING_REQUEST;
   static final SimpleSymbol RECYCLER_CONTENT_ON_BINDING_REQUEST;
   static final SimpleSymbol TYPE_TEXT;
   /**
    * Argument type lists hold one YAIL type per argument, in call order, and are passed to
    * callComponentMethod or callYailPrimitive so each argument is coerced before the call. For
    * example, the three-entry (number number text) lists go with the three-argument responsive
    * size calls.
    */
   static final PairWithPosition SET_SOURCE_TYPES;
   static final SimpleSymbol TYPE_NUMBER;
   static final PairWithPosition BINDING_ITEM_TYPES;
   static final PairWithPosition BINDING_ROW_TYPES;
   static final SimpleSymbol SET_SOURCE;
   static final SimpleSymbol TYPE_COMPONENT;
   static final PairWithPosition SYNC_WIDGET_TYPES;
   static final SimpleSymbol GROUP;
   static final SimpleSymbol SYNC_WIDGET;
   static final SimpleSymbol ON_WIDGET_CLICKED;
   static final SimpleSymbol RECYCLER_CONTENT_ON_WIDGET_CLICKED;
   static final SimpleSymbol TYPE_ANY;
   static final PairWithPosition OPEN_SCREEN_TYPES;
   static final PairWithPosition OPEN_SCREEN_LIST_TYPES;
   static final PairWithPosition CLICK_ITEM_11_TYPES;
   static final IntNum INT_11;
   static final PairWithPosition CLICK_ROW_11_TYPES;
   static final PairWithPosition CLICK_ITEM_10_TYPES;
   static final IntNum INT_10;
   static final PairWithPosition CLICK_ROW_10_TYPES;
   static final PairWithPosition CLICK_ITEM_9_TYPES;
   static final IntNum INT_9;
   static final PairWithPosition CLICK_ROW_9_TYPES;
   static final PairWithPosition CLICK_ITEM_8_TYPES;
   static final IntNum INT_8;
   static final PairWithPosition CLICK_ROW_8_TYPES;
   static final PairWithPosition CLICK_ITEM_7_TYPES;
   static final IntNum INT_7;
   static final PairWithPosition CLICK_ROW_7_TYPES;
   static final PairWithPosition CLICK_ITEM_6_TYPES;
   static final IntNum INT_6;
   static final PairWithPosition CLICK_ROW_6_TYPES;
   static final PairWithPosition CLICK_ITEM_5_TYPES;
   static final IntNum INT_5;
   static final PairWithPosition CLICK_ROW_5_TYPES;
   static final PairWithPosition CLICK_ITEM_4_TYPES;
   static final PairWithPosition CLICK_ROW_4_TYPES;
   static final PairWithPosition CLICK_ITEM_3_TYPES;
   static final PairWithPosition CLICK_ROW_3_TYPES;
   static final PairWithPosition CLICK_ITEM_2_TYPES;
   static final PairWithPosition CLICK_ROW_2_TYPES;
   static final PairWithPosition CLICK_ITEM_1_TYPES;
   static final PairWithPosition CLICK_ROW_1_TYPES;
   static final SimpleSymbol POSITION;
   static final PairWithPosition CLICK_LOAD_AD_TYPES;
   static final PairWithPosition CLICK_EQUAL_TYPES;
   static final FString RECYCLER_CLASS;
   static final FString RECYCLER_CLASS_REPL;
   static final FString ZLINEAR_CLASS;
   static final FString ZLINEAR_CLASS_REPL;
   static final FString ZLABEL_CLASS;
   static final SimpleSymbol ZLABEL1;
   static final FString ZLABEL_CLASS_REPL;
   static final FString ZIMAGE_CLASS;
   static final FString ZIMAGE_CLASS_REPL;
   static final FString ZCARD_CLASS;
   static final FString ZCARD_CLASS_REPL;
   static final FString LINEAR_METRICS_CLASS;
   static final FString LINEAR_METRICS_CLASS_REPL;
   static final FString LABEL1_CLASS;
   static final IntNum LABEL1_TEXT_COLOR;
   static final IntNum INT_1;
   static final SimpleSymbol TEXT_ALIGNMENT;
   static final FString LABEL1_CLASS_REPL;
   static final FString PROGRESS_CLASS;
   static final IntNum PROGRESS_COLOR;
   static final SimpleSymbol COLOR;
   static final FString PROGRESS_CLASS_REPL;
   static final FString BASE_CONTENT_CLASS;
   static final IntNum BASE_CONTENT_BACKGROUND_COLOR;
   static final FString BASE_CONTENT_CLASS_REPL;
   static final FString TITLE_HEADER_CLASS;
   static final IntNum TITLE_HEADER_TEXT_COLOR;
   static final SimpleSymbol ELLIPSIZE;
   static final SimpleSymbol CUSTOM_FONT_TYPE_FACE;
   static final FString TITLE_HEADER_CLASS_REPL;
   static final SimpleSymbol CLICK;
   static final SimpleSymbol BTN_BACK_CLICK;
   static final PairWithPosition BTN_BACK_LOAD_AD_TYPES;
   static final PairWithPosition BTN_BACK_EQUAL_TYPES;
   static final FString BTN_BACK_CLASS;
   static final IntNum BTN_BACK_WIDTH;
   static final IntNum BTN_BACK_TEXT_COLOR;
   static final SimpleSymbol TEXT_COLOR;
   static final IntNum INT_4;
   static final SimpleSymbol FONT_TYPEFACE;
   static final IntNum BTN_BACK_BACKGROUND_COLOR;
   static final FString BTN_BACK_CLASS_REPL;
   static final FString HEADER_CLASS;
   static final IntNum SIZE_FILL_PARENT;
   static final SimpleSymbol HEIH_PADDING;
   static final SimpleSymbol HEIH_MARGIN;
   static final IntNum HEADER_ELEVATION;
   static final SimpleSymbol ELEVATION;
   static final IntNum HEADER_BACKGROUND_COLOR;
   static final FString HEADER_CLASS_REPL;
   static final SimpleSymbol INITIALIZE;
   static final SimpleSymbol FAVORITES_INITIALIZE;
   static final SimpleSymbol TEXT;
   static final SimpleSymbol VISIBLE;
   static final SimpleSymbol CIRCULAR_PROGRESS1;
   static final PairWithPosition INITIALIZE_GET_VALUE_TYPES;
   static final SimpleSymbol TYPE_BOOLEAN;
   static final PairWithPosition NOT_EMPTY_TYPES;
   static final PairWithPosition IS_LIST_EMPTY_TYPES;
   static final PairWithPosition NOT_EMPTY_GET_VALUE_TYPES;
   static final PairWithPosition NOT_EQUAL_TYPES;
   static final PairWithPosition NOT_EQUAL_GET_VALUE_TYPES;
   static final SimpleSymbol GET_VALUE;
   static final SimpleSymbol TINY_DB1;
   static final SimpleSymbol BACK_PRESSED;
   static final SimpleSymbol FAVORITES_BACK_PRESSED;
   static final PairWithPosition BACK_PRESSED_LOAD_AD_TYPES;
   static final SimpleSymbol SHOW_AD;
   static final PairWithPosition BACK_PRESSED_EQUAL_TYPES;
   static final SimpleSymbol TITLE_VISIBLE;
   static final SimpleSymbol TITLE;
   static final SimpleSymbol THEME;
   static final IntNum STATUS_BAR_COLOR_VALUE;
   static final SimpleSymbol STATUS_BAR_COLOR;
   static final SimpleSymbol SPLASH_ENABLED;
   static final SimpleSymbol SIZING;
   static final SimpleSymbol SHOW_OPTIONS_MENU;
   static final SimpleSymbol SHOW_LISTS_AS_JSON;
   static final SimpleSymbol SHOW_ABOUT_IN_MENU;
   static final IntNum PRIMARY_COLOR_DARK_VALUE;
   static final SimpleSymbol PRIMARY_COLOR_DARK;
   static final IntNum PRIMARY_COLOR_VALUE;
   static final SimpleSymbol PRIMARY_COLOR;
   static final SimpleSymbol OPEN_SCREEN_ANIMATION;
   static final IntNum NAVIGATION_BAR_COLOR_VALUE;
   static final SimpleSymbol NAVIGATION_BAR_COLOR;
   static final SimpleSymbol ICON;
   static final SimpleSymbol HIGH_QUALITY_IMAGES;
   static final SimpleSymbol CLOSE_SCREEN_ANIMATION;
   static final IntNum FORM_BACKGROUND_COLOR;
   static final SimpleSymbol APP_NAME;
   static final IntNum INT_2;
   static final SimpleSymbol ALIGN_VERTICAL;
   static final SimpleSymbol ALIGN_HORIZONTAL;
   static final SimpleSymbol ACTION_BAR;
   static final IntNum ACCENT_COLOR_VALUE;
   static final SimpleSymbol ACCENT_COLOR;
   static final SimpleSymbol GLOBAL_IS_INTER_LOADED;
   static final PairWithPosition BUILD_TYPES;
   static final PairWithPosition IMAGE_NEW_TYPES;
   static final PairWithPosition CARD_NEW_TYPES;
   static final PairWithPosition CARD_WIDTH_TYPES;
   static final PairWithPosition CARD_HEIGHT_TYPES;
   static final PairWithPosition LINEAR_NEW_TYPES;
   static final PairWithPosition LINEAR_PADDING_TYPES;
   static final PairWithPosition GRID_MANAGER_TYPES;
   static final PairWithPosition NOT_MOUNTED_TYPES;
   static final PairWithPosition BUILD_TYPES_REPL;
   static final SimpleSymbol BASE_CONTENT;
   static final SimpleSymbol BUILD;
   static final PairWithPosition IMAGE_NEW_TYPES_REPL;
   static final SimpleSymbol CENTER_CROP;
   static final SimpleSymbol SCALE_TYPE;
   static final SimpleSymbol FILL_PARENT;
   static final SimpleSymbol ZIMAGE1;
   static final PairWithPosition CARD_NEW_TYPES_REPL;
   static final SimpleSymbol CLICKABLE;
   static final IntNum CARD_BACKGROUND_COLOR;
   static final SimpleSymbol BACKGROUND_COLOR;
   static final PairWithPosition CARD_WIDTH_TYPES_REPL;
   static final IntNum CARD_WIDTH;
   static final PairWithPosition CARD_HEIGHT_TYPES_REPL;
   static final IntNum CARD_HEIGHT;
   static final SimpleSymbol ZCARD1;
   static final PairWithPosition LINEAR_NEW_TYPES_REPL;
   static final SimpleSymbol DIRECTION_VERTICAL;
   static final SimpleSymbol DIRECTION;
   static final SimpleSymbol GRAVITY_CENTER;
   static final SimpleSymbol VERTICAL_GRAVITY;
   static final PairWithPosition LINEAR_PADDING_TYPES_REPL;
   static final SimpleSymbol PADDING;
   static final SimpleSymbol BUILD_PROPS;
   static final SimpleSymbol FILL_AUTOMATIC;
   static final SimpleSymbol LINEAR_METRICS1;
   static final SimpleSymbol LAYOUT_METRICS;
   static final SimpleSymbol GET_ROOT_NAME;
   static final SimpleSymbol NEW;
   static final SimpleSymbol ZLINEAR1;
   static final PairWithPosition GRID_MANAGER_TYPES_REPL;
   static final IntNum INT_3;
   static final SimpleSymbol SET_GRID_MANAGER;
   static final SimpleSymbol SYNC;
   static final PairWithPosition NOT_MOUNTED_TYPES_REPL;
   static final SimpleSymbol IS_MOUNTED;
   static final SimpleSymbol RECYCLER_CONTENT;
   static final SimpleSymbol PROC_CREATE_RECYCLER;
   static final SimpleSymbol GLOBAL_ALL_FAVORITES;
   static final PairWithPosition LABEL1_FONT_SIZE_TYPES;
   static final PairWithPosition TITLE_FONT_SIZE_TYPES;
   static final PairWithPosition BTN_BACK_FONT_SIZE_TYPES;
   static final PairWithPosition HEADER_HEIGHT_TYPES;
   static final PairWithPosition LABEL1_FONT_SIZE_TYPES_REPL;
   static final IntNum LABEL1_FONT_SIZE;
   static final SimpleSymbol LABEL1;
   static final PairWithPosition TITLE_FONT_SIZE_TYPES_REPL;
   static final IntNum TITLE_FONT_SIZE;
   static final SimpleSymbol TITLE_HEADER;
   static final PairWithPosition BTN_BACK_FONT_SIZE_TYPES_REPL;
   static final IntNum BTN_BACK_FONT_SIZE;
   static final SimpleSymbol FONT_SIZE;
   static final SimpleSymbol BTN_BACK;
   static final PairWithPosition HEADER_HEIGHT_TYPES_REPL;
   static final SimpleSymbol SCREEN_ORIENTATION;
   static final SimpleSymbol WIDTH;
   static final IntNum HEADER_HEIGHT;
   static final SimpleSymbol SET_COMPONENT_SIZE_RESPONSIVE;
   static final SimpleSymbol RESPONSIVE_SIZE1;
   static final SimpleSymbol HEIGHT;
   static final SimpleSymbol HEADER;
   static final SimpleSymbol PROC_ALL_RESPONSIVE;
   static final PairWithPosition LOAD_AD_TYPES;
   static final PairWithPosition INITIALIZE_SDK_TYPES;
   static final PairWithPosition LOAD_AD_TYPES_REPL;
   static final SimpleSymbol LOAD_AD;
   static final PairWithPosition INITIALIZE_SDK_TYPES_REPL;
   static final SimpleSymbol INITIALIZE_SDK;
   static final SimpleSymbol UNITY_INTERSTITIAL1;
   static final SimpleSymbol PROC_ADS_LOAD;
   static final SimpleSymbol THE_NULL_VALUE;
   static final SimpleSymbol GET_MESSAGE;
   static final SimpleSymbol FORM_NAME;
   /**
    * Declaration state: the component fields are assigned by $define, the four LList queues are
    * filled by run outside the REPL, and the two environments hold the name bindings that lookups
    * and event dispatch depend on.
    */
   public Boolean $Stdebug$Mnform$St;
   /**
    * Component fields are written by $define through SlotSet using the component's symbol name.
    * For example, the RECYCLER_CONTENT symbol "RecyclerContent" fills the RecyclerContent field,
    * so renaming a field means renaming its symbol too.
    */
   public NiotronCircularProgress Circular_Progress1;
   public Label Label1;
   public LinearMetrics LinearMetrics1;
   public RecyclerExtension RecyclerContent;
   public Responsive_Size Responsive_Size1;
   public TinyDB Tiny_DB1;
   public UnityInterstitial Unity_Interstitial1;
   public ZCard ZCard1;
   public ZImage ZImage1;
   public ZLabel ZLabel1;
   public ZLinear ZLinear1;
   public VerticalArrangement baseContent;
   public Button btnBack;
   /**
    * Queues filled by addToEvents, addToComponents, addToGlobalVars and addToFormDoAfterCreation.
    * Each add conses onto the front, so every list is newest-first; $define reverses the
    * component, global and after-creation lists before use to restore declaration order.
    */
   public LList components$Mnto$Mncreate;
   public LList events$Mnto$Mnregister;
   public LList form$Mndo$Mnafter$Mncreation;
   /**
    * form$Mnenvironment maps names to components, event handlers and the form itself;
    * global$Mnvar$Mnenvironment holds global variables. Both are created in run and named after
    * FORM_NAME, giving "favorites" and "favorites-global-vars".
    */
   public Environment form$Mnenvironment;
   public Symbol form$Mnname$Mnsymbol;
   public Environment global$Mnvar$Mnenvironment;
   public LList global$Mnvars$Mnto$Mncreate;
   public HorizontalArrangement header;
   public Label titleHeader;
   /**
    * Procedure wrappers around the form's own methods and its event handlers, built in the
    * constructor. The event handler wrappers are bound in the form environment under full names
    * such as "btnBack$Click", which is how dispatchEvent finds them.
    */
   public final ModuleMethod get$Mnsimple$Mnname;
   public final ModuleMethod onCreate;
   public final ModuleMethod android$Mnlog$Mnform;
   public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
   public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
   public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
   public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
   public final ModuleMethod add$Mnto$Mnevents;
   public final ModuleMethod add$Mnto$Mncomponents;
   public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
   public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
   public final ModuleMethod send$Mnerror;
   public final ModuleMethod process$Mnexception;
   public final ModuleMethod dispatchEvent;
   public final ModuleMethod dispatchGenericEvent;
   public final ModuleMethod lookup$Mnhandler;
   public final ModuleMethod $define;
   public final ModuleMethod favorites$BackPressed;
   public final ModuleMethod favorites$Initialize;
   public final ModuleMethod btnBack$Click;
   public final ModuleMethod RecyclerContent$OnWidgetClicked;
   public final ModuleMethod RecyclerContent$OnBindingRequest;
   public final ModuleMethod Unity_Interstitial1$AdLoaded;
   public final ModuleMethod Unity_Interstitial1$AdStarted;

   static {
      // readResolve hands back the interned symbol for each name, so these constants are the same
      // objects the runtime gets when it turns the same strings into symbols; any failure in the
      // block is rethrown unchecked through rethrow.
      try {
         TYPE_LIST = (SimpleSymbol)(new SimpleSymbol("list")).readResolve();
         LOOKUP_HANDLER = (SimpleSymbol)(new SimpleSymbol("lookup-handler")).readResolve();
         DISPATCH_GENERIC_EVENT = (SimpleSymbol)(new SimpleSymbol("dispatchGenericEvent")).readResolve();
         DISPATCH_EVENT = (SimpleSymbol)(new SimpleSymbol("dispatchEvent")).readResolve();
         SEND_ERROR = (SimpleSymbol)(new SimpleSymbol("send-error")).readResolve();
         ADD_TO_FORM_DO_AFTER_CREATION = (SimpleSymbol)(new SimpleSymbol("add-to-form-do-after-creation")).readResolve();
         ADD_TO_GLOBAL_VARS = (SimpleSymbol)(new SimpleSymbol("add-to-global-vars")).readResolve();
         ADD_TO_COMPONENTS = (SimpleSymbol)(new SimpleSymbol("add-to-components")).readResolve();
         ADD_TO_EVENTS = (SimpleSymbol)(new SimpleSymbol("add-to-events")).readResolve();
         ADD_TO_GLOBAL_VAR_ENVIRONMENT = (SimpleSymbol)(new SimpleSymbol("add-to-global-var-environment")).readResolve();
         IS_BOUND_IN_FORM_ENVIRONMENT = (SimpleSymbol)(new SimpleSymbol("is-bound-in-form-environment")).readResolve();
         LOOKUP_IN_FORM_ENVIRONMENT = (SimpleSymbol)(new SimpleSymbol("lookup-in-form-environment")).readResolve();
         ADD_TO_FORM_ENVIRONMENT = (SimpleSymbol)(new SimpleSymbol("add-to-form-environment")).readResolve();
         ANDROID_LOG_FORM = (SimpleSymbol)(new SimpleSymbol("android-log-form")).readResolve();
         GET_SIMPLE_NAME = (SimpleSymbol)(new SimpleSymbol("get-simple-name")).readResolve();
         AD_STARTED = (SimpleSymbol)(new SimpleSymbol("AdStarted")).readResolve();
         UNITY_INTERSTITIAL1_AD_STARTED = (SimpleSymbol)(new SimpleSymbol("Unity_Interstitial1$AdStarted")).readResolve();
         AD_LOADED = (SimpleSymbol)(new SimpleSymbol("AdLoaded")).readResolve();
         UNITY_INTERSTITIAL1_AD_LOADED = (SimpleSymbol)(new SimpleSymbol("Unity_Interstitial1$AdLoaded")).readResolve();
         UNITY_INTERSTITIAL_CLASS = new FString("com.google.appinventor.components.runtime.UnityInterstitial");
         UNITY_INTERSTITIAL_CLASS_REPL = new FString("com.google.appinventor.components.runtime.UnityInterstitial");
         TINY_DB_CLASS = new FString("com.google.appinventor.components.runtime.TinyDB");
         TINY_DB_CLASS_REPL = new FString("com.google.appinventor.components.runtime.TinyDB");
         RESPONSIVE_SIZE_CLASS = new FString("com.apphelper.responsiveapp.Responsive_Size");
         RESPONSIVE_SIZE_CLASS_REPL = new FString("com.apphelper.responsiveapp.Responsive_Size");
         ON_BINDING_REQUEST = (SimpleSymbol)(new SimpleSymbol("OnBindingRequest")).readResolve();
         RECYCLER_CONTENT_ON_BINDING_REQUEST = (SimpleSymbol)(new SimpleSymbol("RecyclerContent$OnBindingRequest")).readResolve();
         TYPE_TEXT = (SimpleSymbol)(new SimpleSymbol("text")).readResolve();
         // The file string and number on each type list only record a source position for
         // diagnostics; the list contents that matter are the type symbols.
         SET_SOURCE_TYPES = PairWithPosition.make(TYPE_TEXT, LList.Empty,
               "/tmp/1675447545513_0.266943488555791-0/youngandroidproject/../src/com/cynetro/exampledev/SPE/favorites.yail",
               782778);
         TYPE_NUMBER = (SimpleSymbol)(new SimpleSymbol("number")).readResolve();
         BINDING_ITEM_TYPES = PairWithPosition.make(TYPE_LIST,
               PairWithPosition.make(TYPE_NUMBER, LList.Empty,
               "/tmp/1675447545513_0.266943488555791-0/youngandroidproject/../src/com/cynetro/exampledev/SPE/favorites.yail",
               782748),
               "/tmp/1675447545513_0.266943488555791-0/youngandroidproject/../src/com/cynetro/exampledev/SPE/favorites.yail",
               782742);
         BINDING_ROW_TYPES = PairWithPosition.make(TYPE_LIST,
               PairWithPosition.make(TYPE_NUMBER, LList.Empty,
               "/tmp/1675447545513_0.266943488555791-0/youngandroidproject/../src/com/cynetro/exampledev/SPE/favorites.yail",
               782710),
               "/tmp/1675447545513_0.266943488555791-0/youngandroidproject/../src/com/cynetro/exampledev/SPE/favorites.yail",
               782704);
         SET_SOURCE = (SimpleSymbol)(new SimpleSymbol("SetSource")).readResolve();
         TYPE_COMPONENT = (SimpleSymbol)(new SimpleSymbol("component")).readResolve();
         SYNC_WIDGET_TYPES = PairWithPosition.make(TYPE_TEXT,
               PairWithPosition.make(TYPE_COMPONENT, LList.Empty,
               "/tmp/1675447545513_0.266943488555791-0/youngandroidproject/../src/com/cynetro/exampledev/SPE/favorites.yail",
               782457),
               "/tmp/1675447545513_0.266943488555791-0/youngandroidproject/../src/com/cynetro/exampledev/SPE/favorites.yail",
               782451);
         GROUP = (SimpleSymbol)(new SimpleSymbol("$group")).readResolve();
         SYNC_WIDGET = (SimpleSymbol)(new SimpleSymbol("SyncWidget")).readResolve();
         ON_WIDGET_CLICKED = (SimpleSymbol)(new SimpleSymbol("OnWidgetClicked")).readResolve();
         RECYCLER_CONTENT_ON_WIDGET_CLICKED = (SimpleSymbol)(new SimpleSymbol("RecyclerContent$OnWidgetClicked")).readResolve();
         TYPE_ANY = (SimpleSymbol)(new SimpleSymbol("any")).readResolve();
         OPEN_SCREEN_TYPES = PairWithPosition.make(TYPE_TEXT,
               PairWithPosition.make(TYPE_ANY, LList.Empty,
               "/tmp/1675447545513_0.266943488555791-0/youngandroidproject/../src/com/cynetro/exampledev/SPE/favorites.yail",
               777369),
               "/tmp/1675447545513_0.266943488555791-0/youngandroidproject/../src/com/cynetro/exampledev/SPE/favorites.yail",
               777363);
         // Eleven "any" entries, one for each value the card click handler gathers before it
         // builds Screen2's start value list.
         OPEN_SCREEN_LIST_TYPES = PairWithPosition.make(TYPE_ANY,
               PairWithPosition.make(TYPE_ANY,
               PairWithPosition.make(TYPE_ANY,
               PairWithPosition.make(TYPE_ANY,
               PairWithPosition.make(TYPE_ANY,
               PairWithPosition.make(TYPE_ANY,
               PairWithPosition.make(TYPE_ANY,
               PairWithPosition.make(TYPE_ANY,
               PairWithPosition.make(TYPE_ANY,
               PairWithPosition.make(TYPE_ANY,
               PairWithPosition.make(TYPE_ANY, LList.Empty,
               "/tmp/1675447545513_0.266943488555791-0/youngandroidproject/../src/com/cynetro/exampledev/SPE/favorites.yail",
               777340),
               "/tmp/1675447545513_0.266943488555791-0/youngandroidproject/../src/com/cynetro/exampledev/SPE/favorites.yail",
               777336),
               "/tmp/1675447545513_0.266943488555791-0/youngandroidproject/../src/com/cynetro/exampledev/SPE/favorites.yail",
               777332),
               "/tmp/1675447545513_0.266943488555791-0/youngandroidproject/../src/com/cynetro/exampledev/SPE/favorites.yail",
               777328),
               "/tmp/1675447545513_0.266943488555791-0/youngandroidproject/../src/com/cynetro/exampledev/SPE/favorites.yail",
               777324),
               "/tmp/1675447545513_0.266943488555791-0/youngandroidproject/../src/com/cynetro/exampledev/SPE/favorites.yail",
               777320),
               "/tmp/1675447545513_0.266943488555791-0/youngandroidproject/../src/com/cynetro/exampledev/SPE/favorites.yail",
               777316),
               "/tmp/1675447545513_0.266943488555791-0/youngandroidproject/../src/com/cynetro/exampledev/SPE/favorites.yail",
               777312),
               "/tmp/1675447545513_0.266943488555791-0/youngandroidproject/../src/com/cynetro/exampledev/SPE/favorites.yail",
               777308),
               "/tmp/1675447545513_0.266943488555791-0/youngandroidproject/../src/com/cynetro/exampledev/SPE/favorites.yail",
               777304),
               "/tmp/1675447545513_0.266943488555791-0/youngandroidproject/../src/com/cynetro/exampledev/SPE/favorites.yail",
               777299);
         CLICK_ITEM_11_TYPES = PairWithPosition.make(TYPE_LIST,
               PairWithPosition.make(TYPE_NUMBER, LList.Empty,
               "/tmp/1675447545513_0.266943488555791-0/youngandroidproject/../src/com/cynetro/exampledev/SPE/favorites.yail",
               777268),
               "/tmp/1675447545513_0.266943488555791-0/youngandroidproject/../src/com/cynetro/exampledev/SPE/favorites.yail",
               777262);
         // INT_1 to INT_11 serve as 1-based item indices into a favorites row. INT_3, INT_2 and
         // INT_4 also double as alignment, padding, grid and typeface arguments elsewhere.
         INT_11 = IntNum.make(11);
         CLICK_ROW_11_TYPES = PairWithPosition.make(TYPE_LIST,
               PairWithPosition.make(TYPE_NUMBER, LList.Empty,
               "/tmp/1675447545513_0.266943488555791-0/youngandroidproject/../src/com/cynetro/exampledev/SPE/favorites.yail",
               777229),
               "/tmp/1675447545513_0.266943488555791-0/youngandroidproject/../src/com/cynetro/exampledev/SPE/favorites.yail",
               777223);
         CLICK_ITEM_10_TYPES = PairWithPosition.make(TYPE_LIST,
               PairWithPosition.make(TYPE_NUMBER, LList.Empty,
               "/tmp/1675447545513_0.266943488555791-0/youngandroidproject/../src/com/cynetro/exampledev/SPE/favorites.yail",
               777022),
               "/tmp/1675447545513_0.266943488555791-0/youngandroidproject/../src/com/cynetro/exampledev/SPE/favorites.yail",
               777016);
         INT_10 = IntNum.make(10);
         CLICK_ROW_10_TYPES = PairWithPosition.make(TYPE_LIST,
               PairWithPosition.make(TYPE_NUMBER, LList.Empty,
               "/tmp/1675447545513_0.266943488555791-0/youngandroidproject/../src/com/cynetro/exampledev/SPE/favorites.yail",
               776983),
               "/tmp/1675447545513_0.266943488555791-0/youngandroidproject/../src/com/cynetro/exampledev/SPE/favorites.yail",
               776977);
         CLICK_ITEM_9_TYPES = PairWithPosition.make(TYPE_LIST,
               PairWithPosition.make(TYPE_NUMBER, LList.Empty,
               "/tmp/1675447545513_0.266943488555791-0/youngandroidproject/../src/com/cynetro/exampledev/SPE/favorites.yail",
               776776),
               "/tmp/1675447545513_0.266943488555791-0/youngandroidproject/../src/com/cynetro/exampledev/SPE/favorites.yail",
               776770);
         INT_9 = IntNum.make(9);
         CLICK_ROW_9_TYPES = PairWithPosition.make(TYPE_LIST,
               PairWithPosition.make(TYPE_NUMBER, LList.Empty,
               "/tmp/1675447545513_0.266943488555791-0/youngandroidproject/../src/com/cynetro/exampledev/SPE/favorites.yail",
               776738),
               "/tmp/1675447545513_0.266943488555791-0/youngandroidproject/../src/com/cynetro/exampledev/SPE/favorites.yail",
               776732);
         CLICK_ITEM_8_TYPES = PairWithPosition.make(TYPE_LIST,
               PairWithPosition.make(TYPE_NUMBER, LList.Empty,
               "/tmp/1675447545513_0.266943488555791-0/youngandroidproject/../src/com/cynetro/exampledev/SPE/favorites.yail",
               776531),
               "/tmp/1675447545513_0.266943488555791-0/youngandroidproject/../src/com/cynetro/exampledev/SPE/favorites.yail",
               776525);
         INT_8 = IntNum.make(8);
         CLICK_ROW_8_TYPES = PairWithPosition.make(TYPE_LIST,
               PairWithPosition.make(TYPE_NUMBER, LList.Empty,
               "/tmp/1675447545513_0.266943488555791-0/youngandroidproject/../src/com/cynetro/exampledev/SPE/favorites.yail",
               776493),
               "/tmp/1675447545513_0.266943488555791-0/youngandroidproject/../src/com/cynetro/exampledev/SPE/favorites.yail",
               776487);
         CLICK_ITEM_7_TYPES = PairWithPosition.make(TYPE_LIST,
               PairWithPosition.make(TYPE_NUMBER, LList.Empty,
               "/tmp/1675447545513_0.266943488555791-0/youngandroidproject/../src/com/cynetro/exampledev/SPE/favorites.yail",
               776286),
               "/tmp/1675447545513_0.266943488555791-0/youngandroidproject/../src/com/cynetro/exampledev/SPE/favorites.yail",
               776280);
         INT_7 = IntNum.make(7);
         CLICK_ROW_7_TYPES = PairWithPosition.make(TYPE_LIST,
               PairWithPosition.make(TYPE_NUMBER, LList.Empty,
               "/tmp/1675447545513_0.266943488555791-0/youngandroidproject/../src/com/cynetro/exampledev/SPE/favorites.yail",
               776248),
               "/tmp/1675447545513_0.266943488555791-0/youngandroidproject/../src/com/cynetro/exampledev/SPE/favorites.yail",
               776242);
         CLICK_ITEM_6_TYPES = PairWithPosition.make(TYPE_LIST,
               PairWithPosition.make(TYPE_NUMBER, LList.Empty,
               "/tmp/1675447545513_0.266943488555791-0/youngandroidproject/../src/com/cynetro/exampledev/SPE/favorites.yail",
               776041),
               "/tmp/1675447545513_0.266943488555791-0/youngandroidproject/../src/com/cynetro/exampledev/SPE/favorites.yail",
               776035);
         INT_6 = IntNum.make(6);
         CLICK_ROW_6_TYPES = PairWithPosition.make(TYPE_LIST,
               PairWithPosition.make(TYPE_NUMBER, LList.Empty,
               "/tmp/1675447545513_0.266943488555791-0/youngandroidproject/../src/com/cynetro/exampledev/SPE/favorites.yail",
               776003),
               "/tmp/1675447545513_0.266943488555791-0/youngandroidproject/../src/com/cynetro/exampledev/SPE/favorites.yail",
               775997);
         CLICK_ITEM_5_TYPES = PairWithPosition.make(TYPE_LIST,
               PairWithPosition.make(TYPE_NUMBER, LList.Empty,
               "/tmp/1675447545513_0.266943488555791-0/youngandroidproject/../src/com/cynetro/exampledev/SPE/favorites.yail",
               775796),
               "/tmp/1675447545513_0.266943488555791-0/youngandroidproject/../src/com/cynetro/exampledev/SPE/favorites.yail",
               775790);
         INT_5 = IntNum.make(5);
         CLICK_ROW_5_TYPES = PairWithPosition.make(TYPE_LIST,
               PairWithPosition.make(TYPE_NUMBER, LList.Empty,
               "/tmp/1675447545513_0.266943488555791-0/youngandroidproject/../src/com/cynetro/exampledev/SPE/favorites.yail",
               775758),
               "/tmp/1675447545513_0.266943488555791-0/youngandroidproject/../src/com/cynetro/exampledev/SPE/favorites.yail",
               775752);
         CLICK_ITEM_4_TYPES = PairWithPosition.make(TYPE_LIST,
               PairWithPosition.make(TYPE_NUMBER, LList.Empty,
               "/tmp/1675447545513_0.266943488555791-0/youngandroidproject/../src/com/cynetro/exampledev/SPE/favorites.yail",
               775551),
               "/tmp/1675447545513_0.266943488555791-0/youngandroidproject/../src/com/cynetro/exampledev/SPE/favorites.yail",
               775545);
         CLICK_ROW_4_TYPES = PairWithPosition.make(TYPE_LIST,
               PairWithPosition.make(TYPE_NUMBER, LList.Empty,
               "/tmp/1675447545513_0.266943488555791-0/youngandroidproject/../src/com/cynetro/exampledev/SPE/favorites.yail",
               775513),
               "/tmp/1675447545513_0.266943488555791-0/youngandroidproject/../src/com/cynetro/exampledev/SPE/favorites.yail",
               775507);
         CLICK_ITEM_3_TYPES = PairWithPosition.make(TYPE_LIST,
               PairWithPosition.make(TYPE_NUMBER, LList.Empty,
               "/tmp/1675447545513_0.266943488555791-0/youngandroidproject/../src/com/cynetro/exampledev/SPE/favorites.yail",
               775306),
               "/tmp/1675447545513_0.266943488555791-0/youngandroidproject/../src/com/cynetro/exampledev/SPE/favorites.yail",
               775300);
         CLICK_ROW_3_TYPES = PairWithPosition.make(TYPE_LIST,
               PairWithPosition.make(TYPE_NUMBER, LList.Empty,
               "/tmp/1675447545513_0.266943488555791-0/youngandroidproject/../src/com/cynetro/exampledev/SPE/favorites.yail",
               775268),
               "/tmp/1675447545513_0.266943488555791-0/youngandroidproject/../src/com/cynetro/exampledev/SPE/favorites.yail",
               775262);
         CLICK_ITEM_2_TYPES = PairWithPosition.make(TYPE_LIST,
               PairWithPosition.make(TYPE_NUMBER, LList.Empty,
               "/tmp/1675447545513_0.266943488555791-0/youngandroidproject/../src/com/cynetro/exampledev/SPE/favorites.yail",
               775061),
               "/tmp/1675447545513_0.266943488555791-0/youngandroidproject/../src/com/cynetro/exampledev/SPE/favorites.yail",
               775055);
         CLICK_ROW_2_TYPES = PairWithPosition.make(TYPE_LIST,
               PairWithPosition.make(TYPE_NUMBER, LList.Empty,
               "/tmp/1675447545513_0.266943488555791-0/youngandroidproject/../src/com/cynetro/exampledev/SPE/favorites.yail",
               775023),
               "/tmp/1675447545513_0.266943488555791-0/youngandroidproject/../src/com/cynetro/exampledev/SPE/favorites.yail",
               775017);
         CLICK_ITEM_1_TYPES = PairWithPosition.make(TYPE_LIST,
               PairWithPosition.make(TYPE_NUMBER, LList.Empty,
               "/tmp/1675447545513_0.266943488555791-0/youngandroidproject/../src/com/cynetro/exampledev/SPE/favorites.yail",
               774816),
               "/tmp/1675447545513_0.266943488555791-0/youngandroidproject/../src/com/cynetro/exampledev/SPE/favorites.yail",
               774810);
         CLICK_ROW_1_TYPES = PairWithPosition.make(TYPE_LIST,
               PairWithPosition.make(TYPE_NUMBER, LList.Empty,
               "/tmp/1675447545513_0.266943488555791-0/youngandroidproject/../src/com/cynetro/exampledev/SPE/favorites.yail",
               774778),
               "/tmp/1675447545513_0.266943488555791-0/youngandroidproject/../src/com/cynetro/exampledev/SPE/favorites.yail",
               774772);
         // Used only in the text of the unbound-variable error raised when an event's position
         // argument is missing.
         POSITION = (SimpleSymbol)(new SimpleSymbol("$position")).readResolve();
         CLICK_LOAD_AD_TYPES = PairWithPosition.make(TYPE_TEXT, LList.Empty,
               "/tmp/1675447545513_0.266943488555791-0/youngandroidproject/../src/com/cynetro/exampledev/SPE/favorites.yail",
               774446);
         CLICK_EQUAL_TYPES = PairWithPosition.make(TYPE_ANY,
               PairWithPosition.make(TYPE_ANY, LList.Empty,
               "/tmp/1675447545513_0.266943488555791-0/youngandroidproject/../src/com/cynetro/exampledev/SPE/favorites.yail",
               774242),
               "/tmp/1675447545513_0.266943488555791-0/youngandroidproject/../src/com/cynetro/exampledev/SPE/favorites.yail",
               774237);
         RECYCLER_CLASS = new FString("io.soltezo.recyclerview.RecyclerExtension");
         RECYCLER_CLASS_REPL = new FString("io.soltezo.recyclerview.RecyclerExtension");
         ZLINEAR_CLASS = new FString("io.soltezo.widgets.ZLinear");
         ZLINEAR_CLASS_REPL = new FString("io.soltezo.widgets.ZLinear");
         ZLABEL_CLASS = new FString("io.soltezo.widgets.ZLabel");
         ZLABEL1 = (SimpleSymbol)(new SimpleSymbol("ZLabel1")).readResolve();
         ZLABEL_CLASS_REPL = new FString("io.soltezo.widgets.ZLabel");
         ZIMAGE_CLASS = new FString("io.soltezo.widgets.ZImage");
         ZIMAGE_CLASS_REPL = new FString("io.soltezo.widgets.ZImage");
         ZCARD_CLASS = new FString("io.soltezo.widgets.ZCard");
         ZCARD_CLASS_REPL = new FString("io.soltezo.widgets.ZCard");
         LINEAR_METRICS_CLASS = new FString("io.soltezo.widgets.LinearMetrics");
         LINEAR_METRICS_CLASS_REPL = new FString("io.soltezo.widgets.LinearMetrics");
         LABEL1_CLASS = new FString("com.google.appinventor.components.runtime.Label");
         // Two-word IntNum: the color value taken as an unsigned 32-bit number.
         LABEL1_TEXT_COLOR = IntNum.make(new int[]{-10461088, 0});
         INT_1 = IntNum.make(1);
         TEXT_ALIGNMENT = (SimpleSymbol)(new SimpleSymbol("TextAlignment")).readResolve();
         LABEL1_CLASS_REPL = new FString("com.google.appinventor.components.runtime.Label");
         PROGRESS_CLASS = new FString("com.google.appinventor.components.runtime.NiotronCircularProgress");
         PROGRESS_COLOR = IntNum.make(new int[]{-27904, 0});
         COLOR = (SimpleSymbol)(new SimpleSymbol("Color")).readResolve();
         PROGRESS_CLASS_REPL = new FString("com.google.appinventor.components.runtime.NiotronCircularProgress");
         BASE_CONTENT_CLASS = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
         BASE_CONTENT_BACKGROUND_COLOR = IntNum.make(16777215);
         BASE_CONTENT_CLASS_REPL = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
         TITLE_HEADER_CLASS = new FString("com.google.appinventor.components.runtime.Label");
         TITLE_HEADER_TEXT_COLOR = IntNum.make(new int[]{-1, 0});
         ELLIPSIZE = (SimpleSymbol)(new SimpleSymbol("Ellipsize")).readResolve();
         CUSTOM_FONT_TYPE_FACE = (SimpleSymbol)(new SimpleSymbol("CustomFontTypeFace")).readResolve();
         TITLE_HEADER_CLASS_REPL = new FString("com.google.appinventor.components.runtime.Label");
         CLICK = (SimpleSymbol)(new SimpleSymbol("Click")).readResolve();
         BTN_BACK_CLICK = (SimpleSymbol)(new SimpleSymbol("btnBack$Click")).readResolve();
         BTN_BACK_LOAD_AD_TYPES = PairWithPosition.make(TYPE_TEXT, LList.Empty,
               "/tmp/1675447545513_0.266943488555791-0/youngandroidproject/../src/com/cynetro/exampledev/SPE/favorites.yail",
               348462);
         BTN_BACK_EQUAL_TYPES = PairWithPosition.make(TYPE_ANY,
               PairWithPosition.make(TYPE_ANY, LList.Empty,
               "/tmp/1675447545513_0.266943488555791-0/youngandroidproject/../src/com/cynetro/exampledev/SPE/favorites.yail",
               348258),
               "/tmp/1675447545513_0.266943488555791-0/youngandroidproject/../src/com/cynetro/exampledev/SPE/favorites.yail",
               348253);
         BTN_BACK_CLASS = new FString("com.google.appinventor.components.runtime.Button");
         BTN_BACK_WIDTH = IntNum.make(60);
         BTN_BACK_TEXT_COLOR = IntNum.make(new int[]{-1, 0});
         TEXT_COLOR = (SimpleSymbol)(new SimpleSymbol("TextColor")).readResolve();
         INT_4 = IntNum.make(4);
         FONT_TYPEFACE = (SimpleSymbol)(new SimpleSymbol("FontTypeface")).readResolve();
         BTN_BACK_BACKGROUND_COLOR = IntNum.make(new int[]{-16777216, 0});
         BTN_BACK_CLASS_REPL = new FString("com.google.appinventor.components.runtime.Button");
         HEADER_CLASS = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
         SIZE_FILL_PARENT = IntNum.make(-2);
         HEIH_PADDING = (SimpleSymbol)(new SimpleSymbol("HeihPadding")).readResolve();
         HEIH_MARGIN = (SimpleSymbol)(new SimpleSymbol("HeihMargin")).readResolve();
         HEADER_ELEVATION = IntNum.make(20);
         ELEVATION = (SimpleSymbol)(new SimpleSymbol("Elevation")).readResolve();
         HEADER_BACKGROUND_COLOR = IntNum.make(new int[]{-16777216, 0});
         HEADER_CLASS_REPL = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
         INITIALIZE = (SimpleSymbol)(new SimpleSymbol("Initialize")).readResolve();
         FAVORITES_INITIALIZE = (SimpleSymbol)(new SimpleSymbol("favorites$Initialize")).readResolve();
         TEXT = (SimpleSymbol)(new SimpleSymbol("Text")).readResolve();
         VISIBLE = (SimpleSymbol)(new SimpleSymbol("Visible")).readResolve();
         CIRCULAR_PROGRESS1 = (SimpleSymbol)(new SimpleSymbol("Circular_Progress1")).readResolve();
         INITIALIZE_GET_VALUE_TYPES = PairWithPosition.make(TYPE_TEXT,
               PairWithPosition.make(TYPE_ANY, LList.Empty,
               "/tmp/1675447545513_0.266943488555791-0/youngandroidproject/../src/com/cynetro/exampledev/SPE/favorites.yail",
               176722),
               "/tmp/1675447545513_0.266943488555791-0/youngandroidproject/../src/com/cynetro/exampledev/SPE/favorites.yail",
               176716);
         TYPE_BOOLEAN = (SimpleSymbol)(new SimpleSymbol("boolean")).readResolve();
         NOT_EMPTY_TYPES = PairWithPosition.make(TYPE_BOOLEAN, LList.Empty,
               "/tmp/1675447545513_0.266943488555791-0/youngandroidproject/../src/com/cynetro/exampledev/SPE/favorites.yail",
               176589);
         IS_LIST_EMPTY_TYPES = PairWithPosition.make(TYPE_LIST, LList.Empty,
               "/tmp/1675447545513_0.266943488555791-0/youngandroidproject/../src/com/cynetro/exampledev/SPE/favorites.yail",
               176562);
         NOT_EMPTY_GET_VALUE_TYPES = PairWithPosition.make(TYPE_TEXT,
               PairWithPosition.make(TYPE_ANY, LList.Empty,
               "/tmp/1675447545513_0.266943488555791-0/youngandroidproject/../src/com/cynetro/exampledev/SPE/favorites.yail",
               176553),
               "/tmp/1675447545513_0.266943488555791-0/youngandroidproject/../src/com/cynetro/exampledev/SPE/favorites.yail",
               176547);
         NOT_EQUAL_TYPES = PairWithPosition.make(TYPE_ANY,
               PairWithPosition.make(TYPE_ANY, LList.Empty,
               "/tmp/1675447545513_0.266943488555791-0/youngandroidproject/../src/com/cynetro/exampledev/SPE/favorites.yail",
               176354),
               "/tmp/1675447545513_0.266943488555791-0/youngandroidproject/../src/com/cynetro/exampledev/SPE/favorites.yail",
               176349);
         NOT_EQUAL_GET_VALUE_TYPES = PairWithPosition.make(TYPE_TEXT,
               PairWithPosition.make(TYPE_ANY, LList.Empty,
               "/tmp/1675447545513_0.266943488555791-0/youngandroidproject/../src/com/cynetro/exampledev/SPE/favorites.yail",
               176338),
               "/tmp/1675447545513_0.266943488555791-0/youngandroidproject/../src/com/cynetro/exampledev/SPE/favorites.yail",
               176332);
         GET_VALUE = (SimpleSymbol)(new SimpleSymbol("GetValue")).readResolve();
         TINY_DB1 = (SimpleSymbol)(new SimpleSymbol("Tiny_DB1")).readResolve();
         BACK_PRESSED = (SimpleSymbol)(new SimpleSymbol("BackPressed")).readResolve();
         FAVORITES_BACK_PRESSED = (SimpleSymbol)(new SimpleSymbol("favorites$BackPressed")).readResolve();
         BACK_PRESSED_LOAD_AD_TYPES = PairWithPosition.make(TYPE_TEXT, LList.Empty,
               "/tmp/1675447545513_0.266943488555791-0/youngandroidproject/../src/com/cynetro/exampledev/SPE/favorites.yail",
               168238);
         SHOW_AD = (SimpleSymbol)(new SimpleSymbol("ShowAd")).readResolve();
         BACK_PRESSED_EQUAL_TYPES = PairWithPosition.make(TYPE_ANY,
               PairWithPosition.make(TYPE_ANY, LList.Empty,
               "/tmp/1675447545513_0.266943488555791-0/youngandroidproject/../src/com/cynetro/exampledev/SPE/favorites.yail",
               168034),
               "/tmp/1675447545513_0.266943488555791-0/youngandroidproject/../src/com/cynetro/exampledev/SPE/favorites.yail",
               168029);
         TITLE_VISIBLE = (SimpleSymbol)(new SimpleSymbol("TitleVisible")).readResolve();
         TITLE = (SimpleSymbol)(new SimpleSymbol("Title")).readResolve();
         THEME = (SimpleSymbol)(new SimpleSymbol("Theme")).readResolve();
         STATUS_BAR_COLOR_VALUE = IntNum.make(new int[]{-16777216, 0});
         STATUS_BAR_COLOR = (SimpleSymbol)(new SimpleSymbol("StatusBarColor")).readResolve();
         SPLASH_ENABLED = (SimpleSymbol)(new SimpleSymbol("SplashEnabled")).readResolve();
         SIZING = (SimpleSymbol)(new SimpleSymbol("Sizing")).readResolve();
         SHOW_OPTIONS_MENU = (SimpleSymbol)(new SimpleSymbol("ShowOptionsMenu")).readResolve();
         SHOW_LISTS_AS_JSON = (SimpleSymbol)(new SimpleSymbol("ShowListsAsJson")).readResolve();
         SHOW_ABOUT_IN_MENU = (SimpleSymbol)(new SimpleSymbol("ShowAboutInMenu")).readResolve();
         PRIMARY_COLOR_DARK_VALUE = IntNum.make(new int[]{-16777216, 0});
         PRIMARY_COLOR_DARK = (SimpleSymbol)(new SimpleSymbol("PrimaryColorDark")).readResolve();
         PRIMARY_COLOR_VALUE = IntNum.make(new int[]{-16777216, 0});
         PRIMARY_COLOR = (SimpleSymbol)(new SimpleSymbol("PrimaryColor")).readResolve();
         OPEN_SCREEN_ANIMATION = (SimpleSymbol)(new SimpleSymbol("OpenScreenAnimation")).readResolve();
         NAVIGATION_BAR_COLOR_VALUE = IntNum.make(new int[]{-15592942, 0});
         NAVIGATION_BAR_COLOR = (SimpleSymbol)(new SimpleSymbol("NavigationBarColor")).readResolve();
         ICON = (SimpleSymbol)(new SimpleSymbol("Icon")).readResolve();
         HIGH_QUALITY_IMAGES = (SimpleSymbol)(new SimpleSymbol("HighQualityImages")).readResolve();
         CLOSE_SCREEN_ANIMATION = (SimpleSymbol)(new SimpleSymbol("CloseScreenAnimation")).readResolve();
         FORM_BACKGROUND_COLOR = IntNum.make(new int[]{-15592942, 0});
         APP_NAME = (SimpleSymbol)(new SimpleSymbol("AppName")).readResolve();
         INT_2 = IntNum.make(2);
         ALIGN_VERTICAL = (SimpleSymbol)(new SimpleSymbol("AlignVertical")).readResolve();
         ALIGN_HORIZONTAL = (SimpleSymbol)(new SimpleSymbol("AlignHorizontal")).readResolve();
         ACTION_BAR = (SimpleSymbol)(new SimpleSymbol("ActionBar")).readResolve();
         ACCENT_COLOR_VALUE = IntNum.make(new int[]{-16777216, 0});
         ACCENT_COLOR = (SimpleSymbol)(new SimpleSymbol("AccentColor")).readResolve();
         // Global flag telling whether an interstitial is ready. It starts FALSE, AdLoaded sets it
         // TRUE and AdStarted sets it FALSE; the three tap handlers read it to choose between
         // ShowAd and LoadAd.
         GLOBAL_IS_INTER_LOADED = (SimpleSymbol)(new SimpleSymbol("g$isInterLoaded")).readResolve();
         BUILD_TYPES = PairWithPosition.make(TYPE_COMPONENT,
               PairWithPosition.make(TYPE_LIST, LList.Empty,
               "/tmp/1675447545513_0.266943488555791-0/youngandroidproject/../src/com/cynetro/exampledev/SPE/favorites.yail",
               48100),
               "/tmp/1675447545513_0.266943488555791-0/youngandroidproject/../src/com/cynetro/exampledev/SPE/favorites.yail",
               48089);
         IMAGE_NEW_TYPES = PairWithPosition.make(TYPE_TEXT,
               PairWithPosition.make(TYPE_TEXT,
               PairWithPosition.make(TYPE_COMPONENT, LList.Empty,
               "/tmp/1675447545513_0.266943488555791-0/youngandroidproject/../src/com/cynetro/exampledev/SPE/favorites.yail",
               47955),
               "/tmp/1675447545513_0.266943488555791-0/youngandroidproject/../src/com/cynetro/exampledev/SPE/favorites.yail",
               47950),
               "/tmp/1675447545513_0.266943488555791-0/youngandroidproject/../src/com/cynetro/exampledev/SPE/favorites.yail",
               47944);
         CARD_NEW_TYPES = PairWithPosition.make(TYPE_TEXT,
               PairWithPosition.make(TYPE_TEXT,
               PairWithPosition.make(TYPE_COMPONENT, LList.Empty,
               "/tmp/1675447545513_0.266943488555791-0/youngandroidproject/../src/com/cynetro/exampledev/SPE/favorites.yail",
               47325),
               "/tmp/1675447545513_0.266943488555791-0/youngandroidproject/../src/com/cynetro/exampledev/SPE/favorites.yail",
               47320),
               "/tmp/1675447545513_0.266943488555791-0/youngandroidproject/../src/com/cynetro/exampledev/SPE/favorites.yail",
               47314);
         CARD_WIDTH_TYPES = PairWithPosition.make(TYPE_NUMBER,
               PairWithPosition.make(TYPE_NUMBER,
               PairWithPosition.make(TYPE_TEXT, LList.Empty,
               "/tmp/1675447545513_0.266943488555791-0/youngandroidproject/../src/com/cynetro/exampledev/SPE/favorites.yail",
               47013),
               "/tmp/1675447545513_0.266943488555791-0/youngandroidproject/../src/com/cynetro/exampledev/SPE/favorites.yail",
               47006),
               "/tmp/1675447545513_0.266943488555791-0/youngandroidproject/../src/com/cynetro/exampledev/SPE/favorites.yail",
               46998);
         CARD_HEIGHT_TYPES = PairWithPosition.make(TYPE_NUMBER,
               PairWithPosition.make(TYPE_NUMBER,
               PairWithPosition.make(TYPE_TEXT, LList.Empty,
               "/tmp/1675447545513_0.266943488555791-0/youngandroidproject/../src/com/cynetro/exampledev/SPE/favorites.yail",
               46760),
               "/tmp/1675447545513_0.266943488555791-0/youngandroidproject/../src/com/cynetro/exampledev/SPE/favorites.yail",
               46753),
               "/tmp/1675447545513_0.266943488555791-0/youngandroidproject/../src/com/cynetro/exampledev/SPE/favorites.yail",
               46745);
         LINEAR_NEW_TYPES = PairWithPosition.make(TYPE_TEXT,
               PairWithPosition.make(TYPE_TEXT,
               PairWithPosition.make(TYPE_COMPONENT, LList.Empty,
               "/tmp/1675447545513_0.266943488555791-0/youngandroidproject/../src/com/cynetro/exampledev/SPE/favorites.yail",
               46367),
               "/tmp/1675447545513_0.266943488555791-0/youngandroidproject/../src/com/cynetro/exampledev/SPE/favorites.yail",
               46362),
               "/tmp/1675447545513_0.266943488555791-0/youngandroidproject/../src/com/cynetro/exampledev/SPE/favorites.yail",
               46356);
         LINEAR_PADDING_TYPES = PairWithPosition.make(TYPE_NUMBER,
               PairWithPosition.make(TYPE_NUMBER,
               PairWithPosition.make(TYPE_TEXT, LList.Empty,
               "/tmp/1675447545513_0.266943488555791-0/youngandroidproject/../src/com/cynetro/exampledev/SPE/favorites.yail",
               46066),
               "/tmp/1675447545513_0.266943488555791-0/youngandroidproject/../src/com/cynetro/exampledev/SPE/favorites.yail",
               46059),
               "/tmp/1675447545513_0.266943488555791-0/youngandroidproject/../src/com/cynetro/exampledev/SPE/favorites.yail",
               46051);
         GRID_MANAGER_TYPES = PairWithPosition.make(TYPE_NUMBER,
               PairWithPosition.make(TYPE_BOOLEAN,
               PairWithPosition.make(TYPE_BOOLEAN, LList.Empty,
               "/tmp/1675447545513_0.266943488555791-0/youngandroidproject/../src/com/cynetro/exampledev/SPE/favorites.yail",
               45417),
               "/tmp/1675447545513_0.266943488555791-0/youngandroidproject/../src/com/cynetro/exampledev/SPE/favorites.yail",
               45409),
               "/tmp/1675447545513_0.266943488555791-0/youngandroidproject/../src/com/cynetro/exampledev/SPE/favorites.yail",
               45401);
         NOT_MOUNTED_TYPES = PairWithPosition.make(TYPE_BOOLEAN, LList.Empty,
               "/tmp/1675447545513_0.266943488555791-0/youngandroidproject/../src/com/cynetro/exampledev/SPE/favorites.yail",
               45216);
         BUILD_TYPES_REPL = PairWithPosition.make(TYPE_COMPONENT,
               PairWithPosition.make(TYPE_LIST, LList.Empty,
               "/tmp/1675447545513_0.266943488555791-0/youngandroidproject/../src/com/cynetro/exampledev/SPE/favorites.yail",
               48100),
               "/tmp/1675447545513_0.266943488555791-0/youngandroidproject/../src/com/cynetro/exampledev/SPE/favorites.yail",
               48089);
         BASE_CONTENT = (SimpleSymbol)(new SimpleSymbol("baseContent")).readResolve();
         BUILD = (SimpleSymbol)(new SimpleSymbol("Build")).readResolve();
         IMAGE_NEW_TYPES_REPL = PairWithPosition.make(TYPE_TEXT,
               PairWithPosition.make(TYPE_TEXT,
               PairWithPosition.make(TYPE_COMPONENT, LList.Empty,
               "/tmp/1675447545513_0.266943488555791-0/youngandroidproject/../src/com/cynetro/exampledev/SPE/favorites.yail",
               47955),
               "/tmp/1675447545513_0.266943488555791-0/youngandroidproject/../src/com/cynetro/exampledev/SPE/favorites.yail",
               47950),
               "/tmp/1675447545513_0.266943488555791-0/youngandroidproject/../src/com/cynetro/exampledev/SPE/favorites.yail",
               47944);
         CENTER_CROP = (SimpleSymbol)(new SimpleSymbol("CenterCrop")).readResolve();
         SCALE_TYPE = (SimpleSymbol)(new SimpleSymbol("ScaleType")).readResolve();
         FILL_PARENT = (SimpleSymbol)(new SimpleSymbol("FillParent")).readResolve();
         ZIMAGE1 = (SimpleSymbol)(new SimpleSymbol("ZImage1")).readResolve();
         CARD_NEW_TYPES_REPL = PairWithPosition.make(TYPE_TEXT,
               PairWithPosition.make(TYPE_TEXT,
               PairWithPosition.make(TYPE_COMPONENT, LList.Empty,
               "/tmp/1675447545513_0.266943488555791-0/youngandroidproject/../src/com/cynetro/exampledev/SPE/favorites.yail",
               47325),
               "/tmp/1675447545513_0.266943488555791-0/youngandroidproject/../src/com/cynetro/exampledev/SPE/favorites.yail",
               47320),
               "/tmp/1675447545513_0.266943488555791-0/youngandroidproject/../src/com/cynetro/exampledev/SPE/favorites.yail",
               47314);
         CLICKABLE = (SimpleSymbol)(new SimpleSymbol("Clickable")).readResolve();
         CARD_BACKGROUND_COLOR = IntNum.make(-16777216);
         BACKGROUND_COLOR = (SimpleSymbol)(new SimpleSymbol("BackgroundColor")).readResolve();
         CARD_WIDTH_TYPES_REPL = PairWithPosition.make(TYPE_NUMBER,
               PairWithPosition.make(TYPE_NUMBER,
               PairWithPosition.make(TYPE_TEXT, LList.Empty,
               "/tmp/1675447545513_0.266943488555791-0/youngandroidproject/../src/com/cynetro/exampledev/SPE/favorites.yail",
               47013),
               "/tmp/1675447545513_0.266943488555791-0/youngandroidproject/../src/com/cynetro/exampledev/SPE/favorites.yail",
               47006),
               "/tmp/1675447545513_0.266943488555791-0/youngandroidproject/../src/com/cynetro/exampledev/SPE/favorites.yail",
               46998);
         CARD_WIDTH = IntNum.make(130);
         CARD_HEIGHT_TYPES_REPL = PairWithPosition.make(TYPE_NUMBER,
               PairWithPosition.make(TYPE_NUMBER,
               PairWithPosition.make(TYPE_TEXT, LList.Empty,
               "/tmp/1675447545513_0.266943488555791-0/youngandroidproject/../src/com/cynetro/exampledev/SPE/favorites.yail",
               46760),
               "/tmp/1675447545513_0.266943488555791-0/youngandroidproject/../src/com/cynetro/exampledev/SPE/favorites.yail",
               46753),
               "/tmp/1675447545513_0.266943488555791-0/youngandroidproject/../src/com/cynetro/exampledev/SPE/favorites.yail",
               46745);
         CARD_HEIGHT = IntNum.make(200);
         ZCARD1 = (SimpleSymbol)(new SimpleSymbol("ZCard1")).readResolve();
         LINEAR_NEW_TYPES_REPL = PairWithPosition.make(TYPE_TEXT,
               PairWithPosition.make(TYPE_TEXT,
               PairWithPosition.make(TYPE_COMPONENT, LList.Empty,
               "/tmp/1675447545513_0.266943488555791-0/youngandroidproject/../src/com/cynetro/exampledev/SPE/favorites.yail",
               46367),
               "/tmp/1675447545513_0.266943488555791-0/youngandroidproject/../src/com/cynetro/exampledev/SPE/favorites.yail",
               46362),
               "/tmp/1675447545513_0.266943488555791-0/youngandroidproject/../src/com/cynetro/exampledev/SPE/favorites.yail",
               46356);
         DIRECTION_VERTICAL = (SimpleSymbol)(new SimpleSymbol("DirectionVertical")).readResolve();
         DIRECTION = (SimpleSymbol)(new SimpleSymbol("Direction")).readResolve();
         GRAVITY_CENTER = (SimpleSymbol)(new SimpleSymbol("GravityCenter")).readResolve();
         VERTICAL_GRAVITY = (SimpleSymbol)(new SimpleSymbol("VerticalGravity")).readResolve();
         LINEAR_PADDING_TYPES_REPL = PairWithPosition.make(TYPE_NUMBER,
               PairWithPosition.make(TYPE_NUMBER,
               PairWithPosition.make(TYPE_TEXT, LList.Empty,
               "/tmp/1675447545513_0.266943488555791-0/youngandroidproject/../src/com/cynetro/exampledev/SPE/favorites.yail",
               46066),
               "/tmp/1675447545513_0.266943488555791-0/youngandroidproject/../src/com/cynetro/exampledev/SPE/favorites.yail",
               46059),
               "/tmp/1675447545513_0.266943488555791-0/youngandroidproject/../src/com/cynetro/exampledev/SPE/favorites.yail",
               46051);
         PADDING = (SimpleSymbol)(new SimpleSymbol("Padding")).readResolve();
         BUILD_PROPS = (SimpleSymbol)(new SimpleSymbol("BuildProps")).readResolve();
         FILL_AUTOMATIC = (SimpleSymbol)(new SimpleSymbol("FillAutomatic")).readResolve();
         LINEAR_METRICS1 = (SimpleSymbol)(new SimpleSymbol("LinearMetrics1")).readResolve();
         LAYOUT_METRICS = (SimpleSymbol)(new SimpleSymbol("LayoutMetrics")).readResolve();
         GET_ROOT_NAME = (SimpleSymbol)(new SimpleSymbol("GetRootName")).readResolve();
         NEW = (SimpleSymbol)(new SimpleSymbol("New")).readResolve();
         ZLINEAR1 = (SimpleSymbol)(new SimpleSymbol("ZLinear1")).readResolve();
         GRID_MANAGER_TYPES_REPL = PairWithPosition.make(TYPE_NUMBER,
               PairWithPosition.make(TYPE_BOOLEAN,
               PairWithPosition.make(TYPE_BOOLEAN, LList.Empty,
               "/tmp/1675447545513_0.266943488555791-0/youngandroidproject/../src/com/cynetro/exampledev/SPE/favorites.yail",
               45417),
               "/tmp/1675447545513_0.266943488555791-0/youngandroidproject/../src/com/cynetro/exampledev/SPE/favorites.yail",
               45409),
               "/tmp/1675447545513_0.266943488555791-0/youngandroidproject/../src/com/cynetro/exampledev/SPE/favorites.yail",
               45401);
         INT_3 = IntNum.make(3);
         SET_GRID_MANAGER = (SimpleSymbol)(new SimpleSymbol("SetGridManager")).readResolve();
         SYNC = (SimpleSymbol)(new SimpleSymbol("Sync")).readResolve();
         NOT_MOUNTED_TYPES_REPL = PairWithPosition.make(TYPE_BOOLEAN, LList.Empty,
               "/tmp/1675447545513_0.266943488555791-0/youngandroidproject/../src/com/cynetro/exampledev/SPE/favorites.yail",
               45216);
         IS_MOUNTED = (SimpleSymbol)(new SimpleSymbol("IsMounted")).readResolve();
         RECYCLER_CONTENT = (SimpleSymbol)(new SimpleSymbol("RecyclerContent")).readResolve();
         // Global names for the procedure that builds the grid and for the list it displays; both
         // live in the global variable environment and are read through
         // lookupGlobalVarInCurrentFormEnvironment.
         PROC_CREATE_RECYCLER = (SimpleSymbol)(new SimpleSymbol("p$createRecycler")).readResolve();
         GLOBAL_ALL_FAVORITES = (SimpleSymbol)(new SimpleSymbol("g$allFavorites")).readResolve();
         LABEL1_FONT_SIZE_TYPES = PairWithPosition.make(TYPE_NUMBER,
               PairWithPosition.make(TYPE_NUMBER,
               PairWithPosition.make(TYPE_TEXT, LList.Empty,
               "/tmp/1675447545513_0.266943488555791-0/youngandroidproject/../src/com/cynetro/exampledev/SPE/favorites.yail",
               37867),
               "/tmp/1675447545513_0.266943488555791-0/youngandroidproject/../src/com/cynetro/exampledev/SPE/favorites.yail",
               37860),
               "/tmp/1675447545513_0.266943488555791-0/youngandroidproject/../src/com/cynetro/exampledev/SPE/favorites.yail",
               37852);
         TITLE_FONT_SIZE_TYPES = PairWithPosition.make(TYPE_NUMBER,
               PairWithPosition.make(TYPE_NUMBER,
               PairWithPosition.make(TYPE_TEXT, LList.Empty,
               "/tmp/1675447545513_0.266943488555791-0/youngandroidproject/../src/com/cynetro/exampledev/SPE/favorites.yail",
               37620),
               "/tmp/1675447545513_0.266943488555791-0/youngandroidproject/../src/com/cynetro/exampledev/SPE/favorites.yail",
               37613),
               "/tmp/1675447545513_0.266943488555791-0/youngandroidproject/../src/com/cynetro/exampledev/SPE/favorites.yail",
               37605);
         BTN_BACK_FONT_SIZE_TYPES = PairWithPosition.make(TYPE_NUMBER,
               PairWithPosition.make(TYPE_NUMBER,
               PairWithPosition.make(TYPE_TEXT, LList.Empty,
               "/tmp/1675447545513_0.266943488555791-0/youngandroidproject/../src/com/cynetro/exampledev/SPE/favorites.yail",
               37368),
               "/tmp/1675447545513_0.266943488555791-0/youngandroidproject/../src/com/cynetro/exampledev/SPE/favorites.yail",
               37361),
               "/tmp/1675447545513_0.266943488555791-0/youngandroidproject/../src/com/cynetro/exampledev/SPE/favorites.yail",
               37353);
         HEADER_HEIGHT_TYPES = PairWithPosition.make(TYPE_NUMBER,
               PairWithPosition.make(TYPE_NUMBER,
               PairWithPosition.make(TYPE_TEXT, LList.Empty,
               "/tmp/1675447545513_0.266943488555791-0/youngandroidproject/../src/com/cynetro/exampledev/SPE/favorites.yail",
               37120),
               "/tmp/1675447545513_0.266943488555791-0/youngandroidproject/../src/com/cynetro/exampledev/SPE/favorites.yail",
               37113),
               "/tmp/1675447545513_0.266943488555791-0/youngandroidproject/../src/com/cynetro/exampledev/SPE/favorites.yail",
               37105);
         LABEL1_FONT_SIZE_TYPES_REPL = PairWithPosition.make(TYPE_NUMBER,
               PairWithPosition.make(TYPE_NUMBER,
               PairWithPosition.make(TYPE_TEXT, LList.Empty,
               "/tmp/1675447545513_0.266943488555791-0/youngandroidproject/../src/com/cynetro/exampledev/SPE/favorites.yail",
               37867),
               "/tmp/1675447545513_0.266943488555791-0/youngandroidproject/../src/com/cynetro/exampledev/SPE/favorites.yail",
               37860),
               "/tmp/1675447545513_0.266943488555791-0/youngandroidproject/../src/com/cynetro/exampledev/SPE/favorites.yail",
               37852);
         LABEL1_FONT_SIZE = IntNum.make(14);
         LABEL1 = (SimpleSymbol)(new SimpleSymbol("Label1")).readResolve();
         TITLE_FONT_SIZE_TYPES_REPL = PairWithPosition.make(TYPE_NUMBER,
               PairWithPosition.make(TYPE_NUMBER,
               PairWithPosition.make(TYPE_TEXT, LList.Empty,
               "/tmp/1675447545513_0.266943488555791-0/youngandroidproject/../src/com/cynetro/exampledev/SPE/favorites.yail",
               37620),
               "/tmp/1675447545513_0.266943488555791-0/youngandroidproject/../src/com/cynetro/exampledev/SPE/favorites.yail",
               37613),
               "/tmp/1675447545513_0.266943488555791-0/youngandroidproject/../src/com/cynetro/exampledev/SPE/favorites.yail",
               37605);
         TITLE_FONT_SIZE = IntNum.make(18);
         TITLE_HEADER = (SimpleSymbol)(new SimpleSymbol("titleHeader")).readResolve();
         BTN_BACK_FONT_SIZE_TYPES_REPL = PairWithPosition.make(TYPE_NUMBER,
               PairWithPosition.make(TYPE_NUMBER,
               PairWithPosition.make(TYPE_TEXT, LList.Empty,
               "/tmp/1675447545513_0.266943488555791-0/youngandroidproject/../src/com/cynetro/exampledev/SPE/favorites.yail",
               37368),
               "/tmp/1675447545513_0.266943488555791-0/youngandroidproject/../src/com/cynetro/exampledev/SPE/favorites.yail",
               37361),
               "/tmp/1675447545513_0.266943488555791-0/youngandroidproject/../src/com/cynetro/exampledev/SPE/favorites.yail",
               37353);
         BTN_BACK_FONT_SIZE = IntNum.make(25);
         FONT_SIZE = (SimpleSymbol)(new SimpleSymbol("FontSize")).readResolve();
         BTN_BACK = (SimpleSymbol)(new SimpleSymbol("btnBack")).readResolve();
         HEADER_HEIGHT_TYPES_REPL = PairWithPosition.make(TYPE_NUMBER,
               PairWithPosition.make(TYPE_NUMBER,
               PairWithPosition.make(TYPE_TEXT, LList.Empty,
               "/tmp/1675447545513_0.266943488555791-0/youngandroidproject/../src/com/cynetro/exampledev/SPE/favorites.yail",
               37120),
               "/tmp/1675447545513_0.266943488555791-0/youngandroidproject/../src/com/cynetro/exampledev/SPE/favorites.yail",
               37113),
               "/tmp/1675447545513_0.266943488555791-0/youngandroidproject/../src/com/cynetro/exampledev/SPE/favorites.yail",
               37105);
         SCREEN_ORIENTATION = (SimpleSymbol)(new SimpleSymbol("ScreenOrientation")).readResolve();
         WIDTH = (SimpleSymbol)(new SimpleSymbol("Width")).readResolve();
         HEADER_HEIGHT = IntNum.make(56);
         // This string must match the responsive component's method name exactly as spelled,
         // because callComponentMethod resolves methods by name.
         SET_COMPONENT_SIZE_RESPONSIVE = (SimpleSymbol)(new SimpleSymbol("SetComponentSizeResposive")).readResolve();
         RESPONSIVE_SIZE1 = (SimpleSymbol)(new SimpleSymbol("Responsive_Size1")).readResolve();
         HEIGHT = (SimpleSymbol)(new SimpleSymbol("Height")).readResolve();
         HEADER = (SimpleSymbol)(new SimpleSymbol("header")).readResolve();
         PROC_ALL_RESPONSIVE = (SimpleSymbol)(new SimpleSymbol("p$allResponsive")).readResolve();
         LOAD_AD_TYPES = PairWithPosition.make(TYPE_TEXT, LList.Empty,
               "/tmp/1675447545513_0.266943488555791-0/youngandroidproject/../src/com/cynetro/exampledev/SPE/favorites.yail",
               32995);
         INITIALIZE_SDK_TYPES = PairWithPosition.make(TYPE_TEXT,
               PairWithPosition.make(TYPE_BOOLEAN, LList.Empty,
               "/tmp/1675447545513_0.266943488555791-0/youngandroidproject/../src/com/cynetro/exampledev/SPE/favorites.yail",
               32889),
               "/tmp/1675447545513_0.266943488555791-0/youngandroidproject/../src/com/cynetro/exampledev/SPE/favorites.yail",
               32883);
         LOAD_AD_TYPES_REPL = PairWithPosition.make(TYPE_TEXT, LList.Empty,
               "/tmp/1675447545513_0.266943488555791-0/youngandroidproject/../src/com/cynetro/exampledev/SPE/favorites.yail",
               32995);
         LOAD_AD = (SimpleSymbol)(new SimpleSymbol("LoadAd")).readResolve();
         INITIALIZE_SDK_TYPES_REPL = PairWithPosition.make(TYPE_TEXT,
               PairWithPosition.make(TYPE_BOOLEAN, LList.Empty,
               "/tmp/1675447545513_0.266943488555791-0/youngandroidproject/../src/com/cynetro/exampledev/SPE/favorites.yail",
               32889),
               "/tmp/1675447545513_0.266943488555791-0/youngandroidproject/../src/com/cynetro/exampledev/SPE/favorites.yail",
               32883);
         INITIALIZE_SDK = (SimpleSymbol)(new SimpleSymbol("InitializeSdk")).readResolve();
         UNITY_INTERSTITIAL1 = (SimpleSymbol)(new SimpleSymbol("Unity_Interstitial1")).readResolve();
         PROC_ADS_LOAD = (SimpleSymbol)(new SimpleSymbol("p$adsLoad")).readResolve();
         THE_NULL_VALUE = (SimpleSymbol)(new SimpleSymbol("*the-null-value*")).readResolve();
         GET_MESSAGE = (SimpleSymbol)(new SimpleSymbol("getMessage")).readResolve();
         // The screen's own name, which doubles as the container symbol for every component placed
         // directly on the screen.
         FORM_NAME = (SimpleSymbol)(new SimpleSymbol("favorites")).readResolve();
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Declares the whole screen. Each block tests the REPL flag: in the REPL the item is installed
    * at once and any result is written to the consumer; otherwise an add* method queues it for
    * $define. Queue order matters because a container must be declared before its children.
    */
   public final void run(CallContext context) throws Throwable {
      Consumer consumer = context.consumer;
      // Runs the runtime module body so its procedures and the REPL flag are set before anything
      // below reads them.
      runtime.$instance.run();
      $Stdebug$Mnform$St = Boolean.FALSE;
      form$Mnenvironment = Environment.make(misc.symbol$To$String(FORM_NAME));
      FString globalEnvironmentName = strings.stringAppend(misc.symbol$To$String(FORM_NAME), "-global-vars");
      global$Mnvar$Mnenvironment = Environment.make(globalEnvironmentName == null ? null : globalEnvironmentName.toString());
      // Kept null until $define has finished calling this method, so the static reference never
      // points at a half-declared screen.
      favorites = null;
      form$Mnname$Mnsymbol = FORM_NAME;
      // All four queues start empty, so the declarations queued below are the only ones $define
      // replays.
      events$Mnto$Mnregister = LList.Empty;
      components$Mnto$Mncreate = LList.Empty;
      global$Mnvars$Mnto$Mncreate = LList.Empty;
      form$Mndo$Mnafter$Mncreation = LList.Empty;
      runtime.$instance.run();
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         // In the REPL the procedure object is bound directly; outside it, a thunk is queued and
         // $define stores whatever applying that thunk returns. Globals are then created in this
         // queued order: p$adsLoad, p$allResponsive, g$allFavorites, p$createRecycler,
         // g$isInterLoaded.
         Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(PROC_ADS_LOAD, adsLoadReplProc), consumer);
      } else {
         addToGlobalVars(PROC_ADS_LOAD, adsLoadThunk);
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(PROC_ALL_RESPONSIVE, allResponsiveReplProc), consumer);
      } else {
         addToGlobalVars(PROC_ALL_RESPONSIVE, allResponsiveThunk);
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         // g$allFavorites starts as an empty YAIL list, and Initialize replaces it only when "Fav"
         // passes both checks.
         Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(GLOBAL_ALL_FAVORITES,
               runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.Empty, LList.Empty, "make a list")),
               consumer);
      } else {
         addToGlobalVars(GLOBAL_ALL_FAVORITES, allFavoritesThunk);
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(PROC_CREATE_RECYCLER, createRecyclerReplProc), consumer);
      } else {
         addToGlobalVars(PROC_CREATE_RECYCLER, createRecyclerThunk);
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         // Starting at FALSE means a tap before any AdLoaded event requests an ad instead of
         // trying to show one.
         Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(GLOBAL_IS_INTER_LOADED, Boolean.FALSE), consumer);
      } else {
         addToGlobalVars(GLOBAL_IS_INTER_LOADED, isInterLoadedThunk);
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         // In the REPL the screen properties are set right away. Otherwise a delayed thunk wrapped
         // in a Promise is queued, and $define forces it after events are registered but before
         // any component is created.
         runtime.setAndCoerceProperty$Ex(FORM_NAME, ACCENT_COLOR, ACCENT_COLOR_VALUE, TYPE_NUMBER);
         runtime.setAndCoerceProperty$Ex(FORM_NAME, ACTION_BAR, Boolean.TRUE, TYPE_BOOLEAN);
         runtime.setAndCoerceProperty$Ex(FORM_NAME, ALIGN_HORIZONTAL, INT_3, TYPE_NUMBER);
         runtime.setAndCoerceProperty$Ex(FORM_NAME, ALIGN_VERTICAL, INT_2, TYPE_NUMBER);
         runtime.setAndCoerceProperty$Ex(FORM_NAME, APP_NAME, "SPE", TYPE_TEXT);
         runtime.setAndCoerceProperty$Ex(FORM_NAME, BACKGROUND_COLOR, FORM_BACKGROUND_COLOR, TYPE_NUMBER);
         runtime.setAndCoerceProperty$Ex(FORM_NAME, CLOSE_SCREEN_ANIMATION, "fade", TYPE_TEXT);
         runtime.setAndCoerceProperty$Ex(FORM_NAME, HIGH_QUALITY_IMAGES, Boolean.TRUE, TYPE_BOOLEAN);
         runtime.setAndCoerceProperty$Ex(FORM_NAME, ICON, "icon-1000NEW.png", TYPE_TEXT);
         runtime.setAndCoerceProperty$Ex(FORM_NAME, NAVIGATION_BAR_COLOR, NAVIGATION_BAR_COLOR_VALUE, TYPE_NUMBER);
         runtime.setAndCoerceProperty$Ex(FORM_NAME, OPEN_SCREEN_ANIMATION, "fade", TYPE_TEXT);
         runtime.setAndCoerceProperty$Ex(FORM_NAME, PRIMARY_COLOR, PRIMARY_COLOR_VALUE, TYPE_NUMBER);
         runtime.setAndCoerceProperty$Ex(FORM_NAME, PRIMARY_COLOR_DARK, PRIMARY_COLOR_DARK_VALUE, TYPE_NUMBER);
         runtime.setAndCoerceProperty$Ex(FORM_NAME, SCREEN_ORIENTATION, "portrait", TYPE_TEXT);
         runtime.setAndCoerceProperty$Ex(FORM_NAME, SHOW_ABOUT_IN_MENU, Boolean.FALSE, TYPE_BOOLEAN);
         runtime.setAndCoerceProperty$Ex(FORM_NAME, SHOW_LISTS_AS_JSON, Boolean.TRUE, TYPE_BOOLEAN);
         runtime.setAndCoerceProperty$Ex(FORM_NAME, SHOW_OPTIONS_MENU, Boolean.FALSE, TYPE_BOOLEAN);
         runtime.setAndCoerceProperty$Ex(FORM_NAME, SIZING, "Responsive", TYPE_TEXT);
         runtime.setAndCoerceProperty$Ex(FORM_NAME, SPLASH_ENABLED, "False", TYPE_TEXT);
         runtime.setAndCoerceProperty$Ex(FORM_NAME, STATUS_BAR_COLOR, STATUS_BAR_COLOR_VALUE, TYPE_NUMBER);
         runtime.setAndCoerceProperty$Ex(FORM_NAME, THEME, "Theme.MaterialComponents", TYPE_TEXT);
         runtime.setAndCoerceProperty$Ex(FORM_NAME, TITLE, "favorites", TYPE_TEXT);
         Values.writeValues(runtime.setAndCoerceProperty$Ex(FORM_NAME, TITLE_VISIBLE, Boolean.FALSE, TYPE_BOOLEAN), consumer);
      } else {
         addToFormDoAfterCreation(new Promise(formReadyThunk));
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         // Each handler is bound under its full name and its component and event pair is
         // registered for delegation. dispatchEvent later resolves the handler by that same name,
         // so the bound symbol and the registered strings must agree.
         runtime.addToCurrentFormEnvironment(FAVORITES_BACK_PRESSED, favorites$BackPressed);
      } else {
         addToFormEnvironment(FAVORITES_BACK_PRESSED, favorites$BackPressed);
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "favorites",
               "BackPressed");
      } else {
         addToEvents(FORM_NAME, BACK_PRESSED);
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         runtime.addToCurrentFormEnvironment(FAVORITES_INITIALIZE, favorites$Initialize);
      } else {
         addToFormEnvironment(FAVORITES_INITIALIZE, favorites$Initialize);
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "favorites",
               "Initialize");
      } else {
         addToEvents(FORM_NAME, INITIALIZE);
      }
      // Each component field is cleared, then declared with its container symbol, class name, own
      // symbol and property thunk. header and baseContent sit on the screen, btnBack and
      // titleHeader inside header, and the spinner and Label1 inside baseContent. $define looks up
      // the container while creating each child, so parents must come first in this sequence.
      header = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME, HEADER_CLASS_REPL, HEADER, headerInitRepl), consumer);
      } else {
         addToComponents(FORM_NAME, HEADER_CLASS, HEADER, headerInitThunk);
      }
      btnBack = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(HEADER, BTN_BACK_CLASS_REPL, BTN_BACK, btnBackInitRepl), consumer);
      } else {
         addToComponents(HEADER, BTN_BACK_CLASS, BTN_BACK, btnBackInitThunk);
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         runtime.addToCurrentFormEnvironment(BTN_BACK_CLICK, btnBack$Click);
      } else {
         addToFormEnvironment(BTN_BACK_CLICK, btnBack$Click);
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "btnBack",
               "Click");
      } else {
         addToEvents(BTN_BACK, CLICK);
      }
      titleHeader = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(HEADER, TITLE_HEADER_CLASS_REPL, TITLE_HEADER, titleInitRepl), consumer);
      } else {
         addToComponents(HEADER, TITLE_HEADER_CLASS, TITLE_HEADER, titleInitThunk);
      }
      baseContent = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME, BASE_CONTENT_CLASS_REPL, BASE_CONTENT, baseContentInitRepl), consumer);
      } else {
         addToComponents(FORM_NAME, BASE_CONTENT_CLASS, BASE_CONTENT, baseContentInitThunk);
      }
      Circular_Progress1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(BASE_CONTENT, PROGRESS_CLASS_REPL, CIRCULAR_PROGRESS1, progressInitRepl), consumer);
      } else {
         addToComponents(BASE_CONTENT, PROGRESS_CLASS, CIRCULAR_PROGRESS1, progressInitThunk);
      }
      Label1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(BASE_CONTENT, LABEL1_CLASS_REPL, LABEL1, labelInitRepl), consumer);
      } else {
         addToComponents(BASE_CONTENT, LABEL1_CLASS, LABEL1, labelInitThunk);
      }
      LinearMetrics1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         // A FALSE property thunk means there are no designer properties to apply; $define skips
         // it. These builder components sit on the screen and are configured only by
         // p$createRecycler.
         Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME, LINEAR_METRICS_CLASS_REPL, LINEAR_METRICS1, Boolean.FALSE), consumer);
      } else {
         addToComponents(FORM_NAME, LINEAR_METRICS_CLASS, LINEAR_METRICS1, Boolean.FALSE);
      }
      ZCard1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME, ZCARD_CLASS_REPL, ZCARD1, Boolean.FALSE), consumer);
      } else {
         addToComponents(FORM_NAME, ZCARD_CLASS, ZCARD1, Boolean.FALSE);
      }
      ZImage1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME, ZIMAGE_CLASS_REPL, ZIMAGE1, Boolean.FALSE), consumer);
      } else {
         addToComponents(FORM_NAME, ZIMAGE_CLASS, ZIMAGE1, Boolean.FALSE);
      }
      ZLabel1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME, ZLABEL_CLASS_REPL, ZLABEL1, Boolean.FALSE), consumer);
      } else {
         addToComponents(FORM_NAME, ZLABEL_CLASS, ZLABEL1, Boolean.FALSE);
      }
      ZLinear1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME, ZLINEAR_CLASS_REPL, ZLINEAR1, Boolean.FALSE), consumer);
      } else {
         addToComponents(FORM_NAME, ZLINEAR_CLASS, ZLINEAR1, Boolean.FALSE);
      }
      RecyclerContent = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME, RECYCLER_CLASS_REPL, RECYCLER_CONTENT, Boolean.FALSE), consumer);
      } else {
         addToComponents(FORM_NAME, RECYCLER_CLASS, RECYCLER_CONTENT, Boolean.FALSE);
      }
      // Recycler handlers for taps and row binding; both are reached only after p$createRecycler
      // has called Build.
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         runtime.addToCurrentFormEnvironment(RECYCLER_CONTENT_ON_WIDGET_CLICKED, RecyclerContent$OnWidgetClicked);
      } else {
         addToFormEnvironment(RECYCLER_CONTENT_ON_WIDGET_CLICKED, RecyclerContent$OnWidgetClicked);
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
               "RecyclerContent", "OnWidgetClicked");
      } else {
         addToEvents(RECYCLER_CONTENT, ON_WIDGET_CLICKED);
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         runtime.addToCurrentFormEnvironment(RECYCLER_CONTENT_ON_BINDING_REQUEST, RecyclerContent$OnBindingRequest);
      } else {
         addToFormEnvironment(RECYCLER_CONTENT_ON_BINDING_REQUEST, RecyclerContent$OnBindingRequest);
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
               "RecyclerContent", "OnBindingRequest");
      } else {
         addToEvents(RECYCLER_CONTENT, ON_BINDING_REQUEST);
      }
      Responsive_Size1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME, RESPONSIVE_SIZE_CLASS_REPL, RESPONSIVE_SIZE1, Boolean.FALSE), consumer);
      } else {
         addToComponents(FORM_NAME, RESPONSIVE_SIZE_CLASS, RESPONSIVE_SIZE1, Boolean.FALSE);
      }
      Tiny_DB1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME, TINY_DB_CLASS_REPL, TINY_DB1, Boolean.FALSE), consumer);
      } else {
         addToComponents(FORM_NAME, TINY_DB_CLASS, TINY_DB1, Boolean.FALSE);
      }
      Unity_Interstitial1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME, UNITY_INTERSTITIAL_CLASS_REPL, UNITY_INTERSTITIAL1, Boolean.FALSE), consumer);
      } else {
         addToComponents(FORM_NAME, UNITY_INTERSTITIAL_CLASS, UNITY_INTERSTITIAL1, Boolean.FALSE);
      }
      // The ad handlers keep g$isInterLoaded in step with the interstitial's state; they are the
      // only writers of that flag after it is created.
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         runtime.addToCurrentFormEnvironment(UNITY_INTERSTITIAL1_AD_LOADED, Unity_Interstitial1$AdLoaded);
      } else {
         addToFormEnvironment(UNITY_INTERSTITIAL1_AD_LOADED, Unity_Interstitial1$AdLoaded);
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
               "Unity_Interstitial1", "AdLoaded");
      } else {
         addToEvents(UNITY_INTERSTITIAL1, AD_LOADED);
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         runtime.addToCurrentFormEnvironment(UNITY_INTERSTITIAL1_AD_STARTED, Unity_Interstitial1$AdStarted);
      } else {
         addToFormEnvironment(UNITY_INTERSTITIAL1_AD_STARTED, Unity_Interstitial1$AdStarted);
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
               "Unity_Interstitial1", "AdStarted");
      } else {
         addToEvents(UNITY_INTERSTITIAL1, AD_STARTED);
      }
      runtime.initRuntime();
   }

   /**
    * REPL copy of adsLoad, identical except that it passes the REPL type lists.
    */
   static Object adsLoadRepl() throws Throwable {
      runtime.callComponentMethod(UNITY_INTERSTITIAL1, INITIALIZE_SDK, LList.list2("YOUR_UNITY_GAME_ID", Boolean.FALSE), INITIALIZE_SDK_TYPES_REPL);
      return runtime.callComponentMethod(UNITY_INTERSTITIAL1, LOAD_AD, LList.list1("Interstitial_Android"), LOAD_AD_TYPES_REPL);
   }

   /**
    * Returns the static procedure object for the ad loader; it stays null until a constructor has
    * run.
    */
   static Procedure adsLoadProcedure() {
      return adsLoadProc;
   }

   /**
    * Initializes the ad component with a game id and FALSE as its boolean argument, then requests
    * the "Interstitial_Android" placement and returns that call's result. The two calls run back
    * to back, with no event awaited in between.
    */
   static Object adsLoad() throws Throwable {
      runtime.callComponentMethod(UNITY_INTERSTITIAL1, INITIALIZE_SDK, LList.list2("YOUR_UNITY_GAME_ID", Boolean.FALSE), INITIALIZE_SDK_TYPES);
      return runtime.callComponentMethod(UNITY_INTERSTITIAL1, LOAD_AD, LList.list1("Interstitial_Android"), LOAD_AD_TYPES);
   }

   /**
    * REPL copy of allResponsive, identical except that it passes the REPL type lists.
    */
   static Object allResponsiveRepl() throws Throwable {
      runtime.setAndCoerceProperty$Ex(HEADER, HEIGHT,
            runtime.callComponentMethod(RESPONSIVE_SIZE1, SET_COMPONENT_SIZE_RESPONSIVE,
            LList.list3(HEADER_HEIGHT, runtime.get$Mnproperty.apply2(FORM_NAME, WIDTH),
            runtime.get$Mnproperty.apply2(FORM_NAME, SCREEN_ORIENTATION)), HEADER_HEIGHT_TYPES_REPL), TYPE_NUMBER);
      runtime.setAndCoerceProperty$Ex(BTN_BACK, FONT_SIZE,
            runtime.callComponentMethod(RESPONSIVE_SIZE1, SET_COMPONENT_SIZE_RESPONSIVE,
            LList.list3(BTN_BACK_FONT_SIZE, runtime.get$Mnproperty.apply2(FORM_NAME, WIDTH),
            runtime.get$Mnproperty.apply2(FORM_NAME, SCREEN_ORIENTATION)), BTN_BACK_FONT_SIZE_TYPES_REPL), TYPE_NUMBER);
      runtime.setAndCoerceProperty$Ex(TITLE_HEADER, FONT_SIZE,
            runtime.callComponentMethod(RESPONSIVE_SIZE1, SET_COMPONENT_SIZE_RESPONSIVE,
            LList.list3(TITLE_FONT_SIZE, runtime.get$Mnproperty.apply2(FORM_NAME, WIDTH),
            runtime.get$Mnproperty.apply2(FORM_NAME, SCREEN_ORIENTATION)), TITLE_FONT_SIZE_TYPES_REPL), TYPE_NUMBER);
      return runtime.setAndCoerceProperty$Ex(LABEL1, FONT_SIZE,
            runtime.callComponentMethod(RESPONSIVE_SIZE1, SET_COMPONENT_SIZE_RESPONSIVE,
            LList.list3(LABEL1_FONT_SIZE, runtime.get$Mnproperty.apply2(FORM_NAME, WIDTH),
            runtime.get$Mnproperty.apply2(FORM_NAME, SCREEN_ORIENTATION)), LABEL1_FONT_SIZE_TYPES_REPL), TYPE_NUMBER);
   }

   /**
    * Returns the static procedure object for the size scaling routine, which the constructor sets.
    */
   static Procedure allResponsiveProcedure() {
      return allResponsiveProc;
   }

   /**
    * Scales four sizes through the responsive helper. Each call gets a base value, the screen's
    * current Width and its ScreenOrientation, and the number it returns is written back: header
    * Height from 56, btnBack FontSize from 25, titleHeader FontSize from 18 and Label1 FontSize
    * from 14. These overwrite the unscaled designer values, so this must run after the property
    * thunks, as it does from Initialize.
    */
   static Object allResponsive() throws Throwable {
      runtime.setAndCoerceProperty$Ex(HEADER, HEIGHT,
            runtime.callComponentMethod(RESPONSIVE_SIZE1, SET_COMPONENT_SIZE_RESPONSIVE,
            LList.list3(HEADER_HEIGHT, runtime.get$Mnproperty.apply2(FORM_NAME, WIDTH),
            runtime.get$Mnproperty.apply2(FORM_NAME, SCREEN_ORIENTATION)), HEADER_HEIGHT_TYPES), TYPE_NUMBER);
      runtime.setAndCoerceProperty$Ex(BTN_BACK, FONT_SIZE,
            runtime.callComponentMethod(RESPONSIVE_SIZE1, SET_COMPONENT_SIZE_RESPONSIVE,
            LList.list3(BTN_BACK_FONT_SIZE, runtime.get$Mnproperty.apply2(FORM_NAME, WIDTH),
            runtime.get$Mnproperty.apply2(FORM_NAME, SCREEN_ORIENTATION)), BTN_BACK_FONT_SIZE_TYPES), TYPE_NUMBER);
      runtime.setAndCoerceProperty$Ex(TITLE_HEADER, FONT_SIZE,
            runtime.callComponentMethod(RESPONSIVE_SIZE1, SET_COMPONENT_SIZE_RESPONSIVE,
            LList.list3(TITLE_FONT_SIZE, runtime.get$Mnproperty.apply2(FORM_NAME, WIDTH),
            runtime.get$Mnproperty.apply2(FORM_NAME, SCREEN_ORIENTATION)), TITLE_FONT_SIZE_TYPES), TYPE_NUMBER);
      return runtime.setAndCoerceProperty$Ex(LABEL1, FONT_SIZE,
            runtime.callComponentMethod(RESPONSIVE_SIZE1, SET_COMPONENT_SIZE_RESPONSIVE,
            LList.list3(LABEL1_FONT_SIZE, runtime.get$Mnproperty.apply2(FORM_NAME, WIDTH),
            runtime.get$Mnproperty.apply2(FORM_NAME, SCREEN_ORIENTATION)), LABEL1_FONT_SIZE_TYPES), TYPE_NUMBER);
   }

   /**
    * Initial value for g$allFavorites: a new empty YAIL list on each call.
    */
   static Object allFavorites() throws Throwable {
      return runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.Empty, LList.Empty, "make a list");
   }

   /**
    * REPL copy of createRecycler, identical except that it passes the REPL type lists.
    */
   static Object createRecyclerRepl() throws Throwable {
      Object result;
      if (runtime.callYailPrimitive(runtime.yail$Mnnot,
            LList.list1(runtime.callComponentMethod(RECYCLER_CONTENT, IS_MOUNTED, LList.Empty, LList.Empty)), NOT_MOUNTED_TYPES_REPL, "not")
            != Boolean.FALSE) {
         runtime.callComponentMethod(RECYCLER_CONTENT, SYNC, LList.Empty, LList.Empty);
         runtime.callComponentMethod(RECYCLER_CONTENT, SET_GRID_MANAGER, LList.list3(INT_3, Boolean.FALSE, Boolean.TRUE), GRID_MANAGER_TYPES_REPL);
         Object rootName = runtime.callComponentMethod(RECYCLER_CONTENT, GET_ROOT_NAME, LList.Empty, LList.Empty);
         runtime.setAndCoerceProperty$Ex(LINEAR_METRICS1, WIDTH, runtime.get$Mnproperty.apply2(LINEAR_METRICS1, FILL_AUTOMATIC), TYPE_NUMBER);
         runtime.setAndCoerceProperty$Ex(ZLINEAR1, LAYOUT_METRICS,
               runtime.callComponentMethod(LINEAR_METRICS1, BUILD_PROPS, LList.Empty, LList.Empty), TYPE_COMPONENT);
         runtime.setAndCoerceProperty$Ex(ZLINEAR1, PADDING,
               runtime.callComponentMethod(RESPONSIVE_SIZE1, SET_COMPONENT_SIZE_RESPONSIVE,
               LList.list3(INT_3, runtime.get$Mnproperty.apply2(FORM_NAME, WIDTH),
               runtime.get$Mnproperty.apply2(FORM_NAME, SCREEN_ORIENTATION)), LINEAR_PADDING_TYPES_REPL), TYPE_NUMBER);
         runtime.setAndCoerceProperty$Ex(ZLINEAR1, VERTICAL_GRAVITY, runtime.get$Mnproperty.apply2(ZLINEAR1, GRAVITY_CENTER), TYPE_NUMBER);
         runtime.setAndCoerceProperty$Ex(ZLINEAR1, DIRECTION, runtime.get$Mnproperty.apply2(ZLINEAR1, DIRECTION_VERTICAL), TYPE_NUMBER);
         runtime.callComponentMethod(ZLINEAR1, NEW,
               LList.list3("base", rootName, runtime.callComponentMethod(ZLINEAR1, BUILD_PROPS, LList.Empty, LList.Empty)), LINEAR_NEW_TYPES_REPL);
         runtime.setAndCoerceProperty$Ex(LINEAR_METRICS1, HEIGHT,
               runtime.callComponentMethod(RESPONSIVE_SIZE1, SET_COMPONENT_SIZE_RESPONSIVE,
               LList.list3(CARD_HEIGHT, runtime.get$Mnproperty.apply2(FORM_NAME, WIDTH),
               runtime.get$Mnproperty.apply2(FORM_NAME, SCREEN_ORIENTATION)), CARD_HEIGHT_TYPES_REPL), TYPE_NUMBER);
         runtime.setAndCoerceProperty$Ex(LINEAR_METRICS1, WIDTH,
               runtime.callComponentMethod(RESPONSIVE_SIZE1, SET_COMPONENT_SIZE_RESPONSIVE,
               LList.list3(CARD_WIDTH, runtime.get$Mnproperty.apply2(FORM_NAME, WIDTH),
               runtime.get$Mnproperty.apply2(FORM_NAME, SCREEN_ORIENTATION)), CARD_WIDTH_TYPES_REPL), TYPE_NUMBER);
         runtime.setAndCoerceProperty$Ex(ZCARD1, LAYOUT_METRICS,
               runtime.callComponentMethod(LINEAR_METRICS1, BUILD_PROPS, LList.Empty, LList.Empty), TYPE_COMPONENT);
         runtime.setAndCoerceProperty$Ex(ZCARD1, BACKGROUND_COLOR, CARD_BACKGROUND_COLOR, TYPE_ANY);
         runtime.setAndCoerceProperty$Ex(ZCARD1, CLICKABLE, Boolean.TRUE, TYPE_BOOLEAN);
         runtime.callComponentMethod(ZCARD1, NEW,
               LList.list3("cardbase", "base", runtime.callComponentMethod(ZCARD1, BUILD_PROPS, LList.Empty, LList.Empty)),
               CARD_NEW_TYPES_REPL);
         runtime.setAndCoerceProperty$Ex(LINEAR_METRICS1, HEIGHT, runtime.get$Mnproperty.apply2(LINEAR_METRICS1, FILL_PARENT), TYPE_NUMBER);
         runtime.setAndCoerceProperty$Ex(LINEAR_METRICS1, WIDTH, runtime.get$Mnproperty.apply2(LINEAR_METRICS1, FILL_PARENT), TYPE_NUMBER);
         runtime.setAndCoerceProperty$Ex(ZIMAGE1, LAYOUT_METRICS,
               runtime.callComponentMethod(LINEAR_METRICS1, BUILD_PROPS, LList.Empty, LList.Empty), TYPE_COMPONENT);
         runtime.setAndCoerceProperty$Ex(ZIMAGE1, SCALE_TYPE, runtime.get$Mnproperty.apply2(ZIMAGE1, CENTER_CROP), TYPE_COMPONENT);
         runtime.callComponentMethod(ZIMAGE1, NEW,
               LList.list3("imgposter", "cardbase",
               runtime.callComponentMethod(ZIMAGE1, BUILD_PROPS, LList.Empty, LList.Empty)), IMAGE_NEW_TYPES_REPL);
         result = runtime.callComponentMethod(RECYCLER_CONTENT, BUILD,
               LList.list2(runtime.lookupInCurrentFormEnvironment(BASE_CONTENT),
               runtime.lookupGlobalVarInCurrentFormEnvironment(GLOBAL_ALL_FAVORITES, runtime.$Stthe$Mnnull$Mnvalue$St)), BUILD_TYPES_REPL);
      } else {
         result = Values.empty;
      }
      return result;
   }

   /**
    * Returns the static procedure object for the grid builder, which the constructor sets.
    */
   static Procedure createRecyclerProcedure() {
      return createRecyclerProc;
   }

   /**
    * Builds the grid only while the recycler is not mounted; otherwise it returns Values.empty and
    * leaves any existing grid alone. The build defines a three-level item template (linear "base",
    * card "cardbase", image "imgposter") and then calls Build with baseContent and g$allFavorites.
    */
   static Object createRecycler() throws Throwable {
      Object result;
      if (runtime.callYailPrimitive(runtime.yail$Mnnot,
            LList.list1(runtime.callComponentMethod(RECYCLER_CONTENT, IS_MOUNTED, LList.Empty, LList.Empty)), NOT_MOUNTED_TYPES, "not")
            != Boolean.FALSE) {
         runtime.callComponentMethod(RECYCLER_CONTENT, SYNC, LList.Empty, LList.Empty);
         // Sets the grid layout before the template is defined, passing 3 and two flags in the
         // (number, boolean, boolean) order that GRID_MANAGER_TYPES fixes.
         runtime.callComponentMethod(RECYCLER_CONTENT, SET_GRID_MANAGER, LList.list3(INT_3, Boolean.FALSE, Boolean.TRUE), GRID_MANAGER_TYPES);
         // The recycler's root name; the template's top node "base" is attached under it.
         Object rootName = runtime.callComponentMethod(RECYCLER_CONTENT, GET_ROOT_NAME, LList.Empty, LList.Empty);
         // LinearMetrics1 is one shared builder, and each BuildProps call captures its Width and
         // Height at that moment. Each size must therefore be set just before the BuildProps it
         // belongs to. For the linear only Width is set here, so its Height is whatever the
         // builder already holds.
         runtime.setAndCoerceProperty$Ex(LINEAR_METRICS1, WIDTH, runtime.get$Mnproperty.apply2(LINEAR_METRICS1, FILL_AUTOMATIC), TYPE_NUMBER);
         runtime.setAndCoerceProperty$Ex(ZLINEAR1, LAYOUT_METRICS,
               runtime.callComponentMethod(LINEAR_METRICS1, BUILD_PROPS, LList.Empty, LList.Empty), TYPE_COMPONENT);
         // Linear padding is the base value 3, scaled by screen width and orientation like the
         // other responsive sizes.
         runtime.setAndCoerceProperty$Ex(ZLINEAR1, PADDING,
               runtime.callComponentMethod(RESPONSIVE_SIZE1, SET_COMPONENT_SIZE_RESPONSIVE,
               LList.list3(INT_3, runtime.get$Mnproperty.apply2(FORM_NAME, WIDTH),
               runtime.get$Mnproperty.apply2(FORM_NAME, SCREEN_ORIENTATION)), LINEAR_PADDING_TYPES), TYPE_NUMBER);
         runtime.setAndCoerceProperty$Ex(ZLINEAR1, VERTICAL_GRAVITY, runtime.get$Mnproperty.apply2(ZLINEAR1, GRAVITY_CENTER), TYPE_NUMBER);
         runtime.setAndCoerceProperty$Ex(ZLINEAR1, DIRECTION, runtime.get$Mnproperty.apply2(ZLINEAR1, DIRECTION_VERTICAL), TYPE_NUMBER);
         // Template names link the levels: "base" goes under the root, "cardbase" under "base",
         // and "imgposter" under "cardbase". OnBindingRequest reaches the image through
         // "imgposter", so a rename has to be made at every use.
         runtime.callComponentMethod(ZLINEAR1, NEW,
               LList.list3("base", rootName, runtime.callComponentMethod(ZLINEAR1, BUILD_PROPS, LList.Empty, LList.Empty)), LINEAR_NEW_TYPES);
         // Card Height and Width are scaled from 200 and 130 and set before the card's BuildProps.
         // That call captures them, so the later switch to FillParent does not change the card.
         runtime.setAndCoerceProperty$Ex(LINEAR_METRICS1, HEIGHT,
               runtime.callComponentMethod(RESPONSIVE_SIZE1, SET_COMPONENT_SIZE_RESPONSIVE,
               LList.list3(CARD_HEIGHT, runtime.get$Mnproperty.apply2(FORM_NAME, WIDTH),
               runtime.get$Mnproperty.apply2(FORM_NAME, SCREEN_ORIENTATION)), CARD_HEIGHT_TYPES), TYPE_NUMBER);
         runtime.setAndCoerceProperty$Ex(LINEAR_METRICS1, WIDTH,
               runtime.callComponentMethod(RESPONSIVE_SIZE1, SET_COMPONENT_SIZE_RESPONSIVE,
               LList.list3(CARD_WIDTH, runtime.get$Mnproperty.apply2(FORM_NAME, WIDTH),
               runtime.get$Mnproperty.apply2(FORM_NAME, SCREEN_ORIENTATION)), CARD_WIDTH_TYPES), TYPE_NUMBER);
         runtime.setAndCoerceProperty$Ex(ZCARD1, LAYOUT_METRICS,
               runtime.callComponentMethod(LINEAR_METRICS1, BUILD_PROPS, LList.Empty, LList.Empty), TYPE_COMPONENT);
         // The card gets a fixed background value and Clickable TRUE before New, because New uses
         // the props built just above.
         runtime.setAndCoerceProperty$Ex(ZCARD1, BACKGROUND_COLOR, CARD_BACKGROUND_COLOR, TYPE_ANY);
         runtime.setAndCoerceProperty$Ex(ZCARD1, CLICKABLE, Boolean.TRUE, TYPE_BOOLEAN);
         runtime.callComponentMethod(ZCARD1, NEW,
               LList.list3("cardbase", "base", runtime.callComponentMethod(ZCARD1, BUILD_PROPS, LList.Empty, LList.Empty)),
               CARD_NEW_TYPES);
         // Both builder dimensions switch to FillParent for the image; these values stay in
         // LinearMetrics1 after this procedure returns.
         runtime.setAndCoerceProperty$Ex(LINEAR_METRICS1, HEIGHT, runtime.get$Mnproperty.apply2(LINEAR_METRICS1, FILL_PARENT), TYPE_NUMBER);
         runtime.setAndCoerceProperty$Ex(LINEAR_METRICS1, WIDTH, runtime.get$Mnproperty.apply2(LINEAR_METRICS1, FILL_PARENT), TYPE_NUMBER);
         runtime.setAndCoerceProperty$Ex(ZIMAGE1, LAYOUT_METRICS,
               runtime.callComponentMethod(LINEAR_METRICS1, BUILD_PROPS, LList.Empty, LList.Empty), TYPE_COMPONENT);
         runtime.setAndCoerceProperty$Ex(ZIMAGE1, SCALE_TYPE, runtime.get$Mnproperty.apply2(ZIMAGE1, CENTER_CROP), TYPE_COMPONENT);
         runtime.callComponentMethod(ZIMAGE1, NEW,
               LList.list3("imgposter", "cardbase",
               runtime.callComponentMethod(ZIMAGE1, BUILD_PROPS, LList.Empty, LList.Empty)), IMAGE_NEW_TYPES);
         // baseContent is fetched from the form environment as the parent, and g$allFavorites is
         // read at this moment. Initialize therefore stores the list before this runs. The result
         // of Build is the procedure's return value.
         result = runtime.callComponentMethod(RECYCLER_CONTENT, BUILD,
               LList.list2(runtime.lookupInCurrentFormEnvironment(BASE_CONTENT),
               runtime.lookupGlobalVarInCurrentFormEnvironment(GLOBAL_ALL_FAVORITES, runtime.$Stthe$Mnnull$Mnvalue$St)), BUILD_TYPES);
      } else {
         result = Values.empty;
      }
      return result;
   }

   /**
    * Sets the same screen properties, in the same order, that run sets directly in the REPL:
    * colors, alignment 3 and 2, portrait orientation, responsive sizing, fade animations and a
    * hidden title. It returns the result of the last setter.
    */
   static Object formReady() throws Throwable {
      runtime.setAndCoerceProperty$Ex(FORM_NAME, ACCENT_COLOR, ACCENT_COLOR_VALUE, TYPE_NUMBER);
      runtime.setAndCoerceProperty$Ex(FORM_NAME, ACTION_BAR, Boolean.TRUE, TYPE_BOOLEAN);
      runtime.setAndCoerceProperty$Ex(FORM_NAME, ALIGN_HORIZONTAL, INT_3, TYPE_NUMBER);
      runtime.setAndCoerceProperty$Ex(FORM_NAME, ALIGN_VERTICAL, INT_2, TYPE_NUMBER);
      runtime.setAndCoerceProperty$Ex(FORM_NAME, APP_NAME, "SPE", TYPE_TEXT);
      runtime.setAndCoerceProperty$Ex(FORM_NAME, BACKGROUND_COLOR, FORM_BACKGROUND_COLOR, TYPE_NUMBER);
      runtime.setAndCoerceProperty$Ex(FORM_NAME, CLOSE_SCREEN_ANIMATION, "fade", TYPE_TEXT);
      runtime.setAndCoerceProperty$Ex(FORM_NAME, HIGH_QUALITY_IMAGES, Boolean.TRUE, TYPE_BOOLEAN);
      runtime.setAndCoerceProperty$Ex(FORM_NAME, ICON, "icon-1000NEW.png", TYPE_TEXT);
      runtime.setAndCoerceProperty$Ex(FORM_NAME, NAVIGATION_BAR_COLOR, NAVIGATION_BAR_COLOR_VALUE, TYPE_NUMBER);
      runtime.setAndCoerceProperty$Ex(FORM_NAME, OPEN_SCREEN_ANIMATION, "fade", TYPE_TEXT);
      runtime.setAndCoerceProperty$Ex(FORM_NAME, PRIMARY_COLOR, PRIMARY_COLOR_VALUE, TYPE_NUMBER);
      runtime.setAndCoerceProperty$Ex(FORM_NAME, PRIMARY_COLOR_DARK, PRIMARY_COLOR_DARK_VALUE, TYPE_NUMBER);
      runtime.setAndCoerceProperty$Ex(FORM_NAME, SCREEN_ORIENTATION, "portrait", TYPE_TEXT);
      runtime.setAndCoerceProperty$Ex(FORM_NAME, SHOW_ABOUT_IN_MENU, Boolean.FALSE, TYPE_BOOLEAN);
      runtime.setAndCoerceProperty$Ex(FORM_NAME, SHOW_LISTS_AS_JSON, Boolean.TRUE, TYPE_BOOLEAN);
      runtime.setAndCoerceProperty$Ex(FORM_NAME, SHOW_OPTIONS_MENU, Boolean.FALSE, TYPE_BOOLEAN);
      runtime.setAndCoerceProperty$Ex(FORM_NAME, SIZING, "Responsive", TYPE_TEXT);
      runtime.setAndCoerceProperty$Ex(FORM_NAME, SPLASH_ENABLED, "False", TYPE_TEXT);
      runtime.setAndCoerceProperty$Ex(FORM_NAME, STATUS_BAR_COLOR, STATUS_BAR_COLOR_VALUE, TYPE_NUMBER);
      runtime.setAndCoerceProperty$Ex(FORM_NAME, THEME, "Theme.MaterialComponents", TYPE_TEXT);
      runtime.setAndCoerceProperty$Ex(FORM_NAME, TITLE, "favorites", TYPE_TEXT);
      return runtime.setAndCoerceProperty$Ex(FORM_NAME, TITLE_VISIBLE, Boolean.FALSE, TYPE_BOOLEAN);
   }

   /**
    * Back key handler. setThisForm makes this screen the runtime's current form, so the global
    * lookups below read this screen's variables. close-screen runs as soon as ShowAd or LoadAd
    * returns, without waiting for any ad event.
    */
   public Object favorites$BackPressed() throws Throwable {
      runtime.setThisForm();
      SimpleSymbol component;
      SimpleSymbol method;
      LList args;
      LList argTypes;
      // Shows the interstitial when one has loaded, otherwise requests a new one.
      if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
            LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(GLOBAL_IS_INTER_LOADED, runtime.$Stthe$Mnnull$Mnvalue$St),
            Boolean.TRUE), BACK_PRESSED_EQUAL_TYPES, "=") != Boolean.FALSE) {
         component = UNITY_INTERSTITIAL1;
         method = SHOW_AD;
         args = LList.Empty;
         argTypes = LList.Empty;
      } else {
         component = UNITY_INTERSTITIAL1;
         method = LOAD_AD;
         args = LList.list1("Interstitial_Android");
         argTypes = BACK_PRESSED_LOAD_AD_TYPES;
      }
      // The branches only choose the method and its arguments, so the component call is written
      // once here.
      runtime.callComponentMethod(component, method, args, argTypes);
      return runtime.callYailPrimitive(runtime.close$Mnscreen, LList.Empty, LList.Empty, "close screen");
   }

   /**
    * Runs on the form's Initialize event. The ad loader and the size scaling run first in every
    * case; what follows depends on the "Fav" value.
    */
   public Object favorites$Initialize() throws Throwable {
      runtime.setThisForm();
      Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(PROC_ADS_LOAD,
            runtime.$Stthe$Mnnull$Mnvalue$St));
      Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(PROC_ALL_RESPONSIVE,
            runtime.$Stthe$Mnnull$Mnvalue$St));
      Object result;
      // Combines favoritesNotEqualProc and favoritesNotEmptyProc with the runtime's and. Example:
      // a missing "Fav" key reads as the default "", which is equal to "", so the first test is
      // FALSE and the empty-state branch runs.
      if (runtime.processAndDelayed$V(new Object[]{favoritesNotEqualProc, favoritesNotEmptyProc}) != Boolean.FALSE) {
         // Stores the "Fav" value as g$allFavorites before p$createRecycler runs, because Build
         // reads that global when it is called.
         runtime.addGlobalVarToCurrentFormEnvironment(GLOBAL_ALL_FAVORITES,
               runtime.callComponentMethod(TINY_DB1, GET_VALUE, LList.list2("Fav", ""), INITIALIZE_GET_VALUE_TYPES));
         result = Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(PROC_CREATE_RECYCLER,
               runtime.$Stthe$Mnnull$Mnvalue$St));
      } else {
         // With no favorites the spinner is hidden and Label1 shows the empty-state text. The
         // recycler is never built, so no binding request comes to hide the label.
         runtime.setAndCoerceProperty$Ex(CIRCULAR_PROGRESS1, VISIBLE, Boolean.FALSE, TYPE_BOOLEAN);
         result = runtime.setAndCoerceProperty$Ex(LABEL1, TEXT, "No tienes Contenidos Favoritos", TYPE_TEXT);
      }
      return result;
   }

   /**
    * TRUE when the "Fav" entry differs from "". Because "" is also the default for a missing key,
    * a missing entry and an empty-text entry both give FALSE.
    */
   static Object favoritesNotEqualEmpty() throws Throwable {
      return runtime.callYailPrimitive(runtime.yail$Mnnot$Mnequal$Qu,
            LList.list2(runtime.callComponentMethod(TINY_DB1, GET_VALUE, LList.list2("Fav", ""), NOT_EQUAL_GET_VALUE_TYPES), ""), NOT_EQUAL_TYPES,
            "=");
   }

   /**
    * Negates is-list-empty? on the "Fav" value, so it gives TRUE for a list with at least one
    * element.
    */
   static Object favoritesNotEmpty() throws Throwable {
      return runtime.callYailPrimitive(runtime.yail$Mnnot,
            LList.list1(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnempty$Qu,
            LList.list1(runtime.callComponentMethod(TINY_DB1, GET_VALUE, LList.list2("Fav", ""), NOT_EMPTY_GET_VALUE_TYPES)), IS_LIST_EMPTY_TYPES,
            "is list empty?")), NOT_EMPTY_TYPES, "not");
   }

   /**
    * REPL copy of headerProperties with the same property values.
    */
   static Object headerPropertiesRepl() throws Throwable {
      runtime.setAndCoerceProperty$Ex(HEADER, ALIGN_HORIZONTAL, INT_3, TYPE_NUMBER);
      runtime.setAndCoerceProperty$Ex(HEADER, ALIGN_VERTICAL, INT_2, TYPE_NUMBER);
      runtime.setAndCoerceProperty$Ex(HEADER, BACKGROUND_COLOR, HEADER_BACKGROUND_COLOR, TYPE_NUMBER);
      runtime.setAndCoerceProperty$Ex(HEADER, ELEVATION, HEADER_ELEVATION, TYPE_NUMBER);
      runtime.setAndCoerceProperty$Ex(HEADER, HEIGHT, HEADER_HEIGHT, TYPE_NUMBER);
      runtime.setAndCoerceProperty$Ex(HEADER, HEIH_MARGIN, "0,0,0,0", TYPE_TEXT);
      runtime.setAndCoerceProperty$Ex(HEADER, HEIH_PADDING, "0,0,0,0", TYPE_TEXT);
      return runtime.setAndCoerceProperty$Ex(HEADER, WIDTH, SIZE_FILL_PARENT, TYPE_NUMBER);
   }

   /**
    * Designer properties for header, applied by $define after every component exists: alignment 3
    * and 2, elevation 20, Height 56 (rescaled later by p$allResponsive), and zero margin and
    * padding.
    */
   static Object headerProperties() throws Throwable {
      runtime.setAndCoerceProperty$Ex(HEADER, ALIGN_HORIZONTAL, INT_3, TYPE_NUMBER);
      runtime.setAndCoerceProperty$Ex(HEADER, ALIGN_VERTICAL, INT_2, TYPE_NUMBER);
      runtime.setAndCoerceProperty$Ex(HEADER, BACKGROUND_COLOR, HEADER_BACKGROUND_COLOR, TYPE_NUMBER);
      runtime.setAndCoerceProperty$Ex(HEADER, ELEVATION, HEADER_ELEVATION, TYPE_NUMBER);
      runtime.setAndCoerceProperty$Ex(HEADER, HEIGHT, HEADER_HEIGHT, TYPE_NUMBER);
      runtime.setAndCoerceProperty$Ex(HEADER, HEIH_MARGIN, "0,0,0,0", TYPE_TEXT);
      runtime.setAndCoerceProperty$Ex(HEADER, HEIH_PADDING, "0,0,0,0", TYPE_TEXT);
      return runtime.setAndCoerceProperty$Ex(HEADER, WIDTH, SIZE_FILL_PARENT, TYPE_NUMBER);
   }

   /**
    * REPL copy of btnBackProperties with the same property values.
    */
   static Object btnBackPropertiesRepl() throws Throwable {
      runtime.setAndCoerceProperty$Ex(BTN_BACK, BACKGROUND_COLOR, BTN_BACK_BACKGROUND_COLOR, TYPE_NUMBER);
      runtime.setAndCoerceProperty$Ex(BTN_BACK, FONT_SIZE, BTN_BACK_FONT_SIZE, TYPE_NUMBER);
      runtime.setAndCoerceProperty$Ex(BTN_BACK, FONT_TYPEFACE, INT_4, TYPE_NUMBER);
      runtime.setAndCoerceProperty$Ex(BTN_BACK, HEIH_MARGIN, "0,0,0,0", TYPE_TEXT);
      runtime.setAndCoerceProperty$Ex(BTN_BACK, TEXT, "arrow_back", TYPE_TEXT);
      runtime.setAndCoerceProperty$Ex(BTN_BACK, TEXT_COLOR, BTN_BACK_TEXT_COLOR, TYPE_NUMBER);
      return runtime.setAndCoerceProperty$Ex(BTN_BACK, WIDTH, BTN_BACK_WIDTH, TYPE_NUMBER);
   }

   /**
    * Designer properties for btnBack: Width 60, FontSize 25 (rescaled later), typeface 4, text
    * "arrow_back", and zero margin.
    */
   static Object btnBackProperties() throws Throwable {
      runtime.setAndCoerceProperty$Ex(BTN_BACK, BACKGROUND_COLOR, BTN_BACK_BACKGROUND_COLOR, TYPE_NUMBER);
      runtime.setAndCoerceProperty$Ex(BTN_BACK, FONT_SIZE, BTN_BACK_FONT_SIZE, TYPE_NUMBER);
      runtime.setAndCoerceProperty$Ex(BTN_BACK, FONT_TYPEFACE, INT_4, TYPE_NUMBER);
      runtime.setAndCoerceProperty$Ex(BTN_BACK, HEIH_MARGIN, "0,0,0,0", TYPE_TEXT);
      runtime.setAndCoerceProperty$Ex(BTN_BACK, TEXT, "arrow_back", TYPE_TEXT);
      runtime.setAndCoerceProperty$Ex(BTN_BACK, TEXT_COLOR, BTN_BACK_TEXT_COLOR, TYPE_NUMBER);
      return runtime.setAndCoerceProperty$Ex(BTN_BACK, WIDTH, BTN_BACK_WIDTH, TYPE_NUMBER);
   }

   /**
    * Back button handler. It repeats the ad choice and screen close of favorites$BackPressed, so a
    * change to one should be mirrored in the other and in the card click handler.
    */
   public Object btnBack$Click() throws Throwable {
      runtime.setThisForm();
      SimpleSymbol component;
      SimpleSymbol method;
      LList args;
      LList argTypes;
      if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
            LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(GLOBAL_IS_INTER_LOADED, runtime.$Stthe$Mnnull$Mnvalue$St),
            Boolean.TRUE), BTN_BACK_EQUAL_TYPES, "=") != Boolean.FALSE) {
         component = UNITY_INTERSTITIAL1;
         method = SHOW_AD;
         args = LList.Empty;
         argTypes = LList.Empty;
      } else {
         component = UNITY_INTERSTITIAL1;
         method = LOAD_AD;
         args = LList.list1("Interstitial_Android");
         argTypes = BTN_BACK_LOAD_AD_TYPES;
      }
      runtime.callComponentMethod(component, method, args, argTypes);
      return runtime.callYailPrimitive(runtime.close$Mnscreen, LList.Empty, LList.Empty, "close screen");
   }

   /**
    * REPL copy of titleHeaderProperties with the same property values.
    */
   static Object titleHeaderPropertiesRepl() throws Throwable {
      runtime.setAndCoerceProperty$Ex(TITLE_HEADER, CUSTOM_FONT_TYPE_FACE, "Inter-Bold.ttf", TYPE_TEXT);
      runtime.setAndCoerceProperty$Ex(TITLE_HEADER, ELLIPSIZE, "Marquee", TYPE_TEXT);
      runtime.setAndCoerceProperty$Ex(TITLE_HEADER, FONT_SIZE, TITLE_FONT_SIZE, TYPE_NUMBER);
      runtime.setAndCoerceProperty$Ex(TITLE_HEADER, HEIH_MARGIN, "0,0,0,0", TYPE_TEXT);
      runtime.setAndCoerceProperty$Ex(TITLE_HEADER, HEIH_PADDING, "0,0,0,0", TYPE_TEXT);
      runtime.setAndCoerceProperty$Ex(TITLE_HEADER, TEXT, "Tus Favoritos", TYPE_TEXT);
      runtime.setAndCoerceProperty$Ex(TITLE_HEADER, TEXT_COLOR, TITLE_HEADER_TEXT_COLOR, TYPE_NUMBER);
      return runtime.setAndCoerceProperty$Ex(TITLE_HEADER, WIDTH, SIZE_FILL_PARENT, TYPE_NUMBER);
   }

   /**
    * Designer properties for the title: a bundled font file, Marquee ellipsizing, FontSize 18
    * before scaling, the heading text, and zero spacing.
    */
   static Object titleHeaderProperties() throws Throwable {
      runtime.setAndCoerceProperty$Ex(TITLE_HEADER, CUSTOM_FONT_TYPE_FACE, "Inter-Bold.ttf", TYPE_TEXT);
      runtime.setAndCoerceProperty$Ex(TITLE_HEADER, ELLIPSIZE, "Marquee", TYPE_TEXT);
      runtime.setAndCoerceProperty$Ex(TITLE_HEADER, FONT_SIZE, TITLE_FONT_SIZE, TYPE_NUMBER);
      runtime.setAndCoerceProperty$Ex(TITLE_HEADER, HEIH_MARGIN, "0,0,0,0", TYPE_TEXT);
      runtime.setAndCoerceProperty$Ex(TITLE_HEADER, HEIH_PADDING, "0,0,0,0", TYPE_TEXT);
      runtime.setAndCoerceProperty$Ex(TITLE_HEADER, TEXT, "Tus Favoritos", TYPE_TEXT);
      runtime.setAndCoerceProperty$Ex(TITLE_HEADER, TEXT_COLOR, TITLE_HEADER_TEXT_COLOR, TYPE_NUMBER);
      return runtime.setAndCoerceProperty$Ex(TITLE_HEADER, WIDTH, SIZE_FILL_PARENT, TYPE_NUMBER);
   }

   /**
    * REPL copy of baseContentProperties with the same property values.
    */
   static Object baseContentPropertiesRepl() throws Throwable {
      runtime.setAndCoerceProperty$Ex(BASE_CONTENT, ALIGN_HORIZONTAL, INT_3, TYPE_NUMBER);
      runtime.setAndCoerceProperty$Ex(BASE_CONTENT, ALIGN_VERTICAL, INT_2, TYPE_NUMBER);
      runtime.setAndCoerceProperty$Ex(BASE_CONTENT, BACKGROUND_COLOR, BASE_CONTENT_BACKGROUND_COLOR, TYPE_NUMBER);
      runtime.setAndCoerceProperty$Ex(BASE_CONTENT, HEIGHT, SIZE_FILL_PARENT, TYPE_NUMBER);
      runtime.setAndCoerceProperty$Ex(BASE_CONTENT, HEIH_MARGIN, "0,0,0,0", TYPE_TEXT);
      runtime.setAndCoerceProperty$Ex(BASE_CONTENT, HEIH_PADDING, "0,0,0,0", TYPE_TEXT);
      return runtime.setAndCoerceProperty$Ex(BASE_CONTENT, WIDTH, SIZE_FILL_PARENT, TYPE_NUMBER);
   }

   /**
    * baseContent uses the fill value for both Width and Height with zero spacing. It is the parent
    * passed to the recycler's Build, so the grid lives inside it.
    */
   static Object baseContentProperties() throws Throwable {
      runtime.setAndCoerceProperty$Ex(BASE_CONTENT, ALIGN_HORIZONTAL, INT_3, TYPE_NUMBER);
      runtime.setAndCoerceProperty$Ex(BASE_CONTENT, ALIGN_VERTICAL, INT_2, TYPE_NUMBER);
      runtime.setAndCoerceProperty$Ex(BASE_CONTENT, BACKGROUND_COLOR, BASE_CONTENT_BACKGROUND_COLOR, TYPE_NUMBER);
      runtime.setAndCoerceProperty$Ex(BASE_CONTENT, HEIGHT, SIZE_FILL_PARENT, TYPE_NUMBER);
      runtime.setAndCoerceProperty$Ex(BASE_CONTENT, HEIH_MARGIN, "0,0,0,0", TYPE_TEXT);
      runtime.setAndCoerceProperty$Ex(BASE_CONTENT, HEIH_PADDING, "0,0,0,0", TYPE_TEXT);
      return runtime.setAndCoerceProperty$Ex(BASE_CONTENT, WIDTH, SIZE_FILL_PARENT, TYPE_NUMBER);
   }

   /**
    * REPL copy of progressProperties with the same property values.
    */
   static Object progressPropertiesRepl() throws Throwable {
      runtime.setAndCoerceProperty$Ex(CIRCULAR_PROGRESS1, COLOR, PROGRESS_COLOR, TYPE_NUMBER);
      runtime.setAndCoerceProperty$Ex(CIRCULAR_PROGRESS1, HEIH_MARGIN, "0,0,0,0", TYPE_TEXT);
      return runtime.setAndCoerceProperty$Ex(CIRCULAR_PROGRESS1, HEIH_PADDING, "0,0,0,0", TYPE_TEXT);
   }

   /**
    * The spinner only gets a color and zero spacing. It stays visible until Initialize finds no
    * favorites or a binding request hides it.
    */
   static Object progressProperties() throws Throwable {
      runtime.setAndCoerceProperty$Ex(CIRCULAR_PROGRESS1, COLOR, PROGRESS_COLOR, TYPE_NUMBER);
      runtime.setAndCoerceProperty$Ex(CIRCULAR_PROGRESS1, HEIH_MARGIN, "0,0,0,0", TYPE_TEXT);
      return runtime.setAndCoerceProperty$Ex(CIRCULAR_PROGRESS1, HEIH_PADDING, "0,0,0,0", TYPE_TEXT);
   }

   /**
    * REPL copy of label1Properties with the same property values.
    */
   static Object label1PropertiesRepl() throws Throwable {
      runtime.setAndCoerceProperty$Ex(LABEL1, CUSTOM_FONT_TYPE_FACE, "Inter-SemiBold.ttf", TYPE_TEXT);
      runtime.setAndCoerceProperty$Ex(LABEL1, FONT_SIZE, LABEL1_FONT_SIZE, TYPE_NUMBER);
      runtime.setAndCoerceProperty$Ex(LABEL1, HEIH_MARGIN, "0,0,0,0", TYPE_TEXT);
      runtime.setAndCoerceProperty$Ex(LABEL1, HEIH_PADDING, "15,15,10,0", TYPE_TEXT);
      runtime.setAndCoerceProperty$Ex(LABEL1, TEXT, "Obteniendo lista, aguarde por favor...", TYPE_TEXT);
      runtime.setAndCoerceProperty$Ex(LABEL1, TEXT_ALIGNMENT, INT_1, TYPE_NUMBER);
      runtime.setAndCoerceProperty$Ex(LABEL1, TEXT_COLOR, LABEL1_TEXT_COLOR, TYPE_NUMBER);
      return runtime.setAndCoerceProperty$Ex(LABEL1, WIDTH, SIZE_FILL_PARENT, TYPE_NUMBER);
   }

   /**
    * Label1 starts with a loading message. Initialize replaces the text when there are no
    * favorites, and OnBindingRequest hides the label once rows bind. Padding "15,15,10,0" is the
    * only non-zero spacing on this screen.
    */
   static Object label1Properties() throws Throwable {
      runtime.setAndCoerceProperty$Ex(LABEL1, CUSTOM_FONT_TYPE_FACE, "Inter-SemiBold.ttf", TYPE_TEXT);
      runtime.setAndCoerceProperty$Ex(LABEL1, FONT_SIZE, LABEL1_FONT_SIZE, TYPE_NUMBER);
      runtime.setAndCoerceProperty$Ex(LABEL1, HEIH_MARGIN, "0,0,0,0", TYPE_TEXT);
      runtime.setAndCoerceProperty$Ex(LABEL1, HEIH_PADDING, "15,15,10,0", TYPE_TEXT);
      runtime.setAndCoerceProperty$Ex(LABEL1, TEXT, "Obteniendo lista, aguarde por favor...", TYPE_TEXT);
      runtime.setAndCoerceProperty$Ex(LABEL1, TEXT_ALIGNMENT, INT_1, TYPE_NUMBER);
      runtime.setAndCoerceProperty$Ex(LABEL1, TEXT_COLOR, LABEL1_TEXT_COLOR, TYPE_NUMBER);
      return runtime.setAndCoerceProperty$Ex(LABEL1, WIDTH, SIZE_FILL_PARENT, TYPE_NUMBER);
   }

   /**
    * Tap on a grid item: makes the same ad choice as the back handlers, then opens Screen2.
    * Screen2's start value is a list of items 1 to 11 taken from row position of g$allFavorites.
    */
   public Object RecyclerContent$OnWidgetClicked(Object position, Object group, Object widget) throws Throwable {
      // The sanitized position is the row index used by select-list-item below.
      Object sanitizedPosition = runtime.sanitizeComponentData(position);
      runtime.sanitizeComponentData(group);
      runtime.sanitizeComponentData(widget);
      runtime.setThisForm();
      SimpleSymbol component;
      SimpleSymbol method;
      LList args;
      LList argTypes;
      if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
            LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(GLOBAL_IS_INTER_LOADED, runtime.$Stthe$Mnnull$Mnvalue$St),
            Boolean.TRUE), CLICK_EQUAL_TYPES, "=") != Boolean.FALSE) {
         component = UNITY_INTERSTITIAL1;
         method = SHOW_AD;
         args = LList.Empty;
         argTypes = LList.Empty;
      } else {
         component = UNITY_INTERSTITIAL1;
         method = LOAD_AD;
         args = LList.list1("Interstitial_Android");
         argTypes = CLICK_LOAD_AD_TYPES;
      }
      runtime.callComponentMethod(component, method, args, argTypes);
      // Opens Screen2 with items 1..11 of the clicked favorite as the start value.
      Object favoritesList = runtime.lookupGlobalVarInCurrentFormEnvironment(GLOBAL_ALL_FAVORITES, runtime.$Stthe$Mnnull$Mnvalue$St);
      // The unbound test is computed once and reused by all eleven selections; when it is true,
      // each selection signals an "Unbound Variable" error naming $position instead of using the
      // value.
      boolean positionUnbound = sanitizedPosition instanceof Package;
      // startValues begins as a one-element list holding item 1 of the row.
      Pair startValues = LList.list1(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
            LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
            LList.list2(favoritesList,
            positionUnbound
            ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
            runtime.getDisplayRepresentation(POSITION), " is not bound in the current context"), "Unbound Variable")
            : sanitizedPosition), CLICK_ROW_1_TYPES, "select list item"), INT_1), CLICK_ITEM_1_TYPES, "select list item"));
      // The chain calls append items 2 to 11 to startValues in place: chain4 adds 2 to 5, chain4
      // adds 6 to 9, then chain1 adds 10 and chain1 adds 11. Each selection re-reads the global
      // and re-selects the row, so the row needs at least 11 items. Example: position 2 with row
      // ("a" … "k") gives ("a" … "k").
      LList.chain1(LList.chain1(LList.chain4(LList.chain4(startValues,
            runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
            LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
            LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(GLOBAL_ALL_FAVORITES, runtime.$Stthe$Mnnull$Mnvalue$St),
            positionUnbound
            ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
            runtime.getDisplayRepresentation(POSITION), " is not bound in the current context"), "Unbound Variable")
            : sanitizedPosition), CLICK_ROW_2_TYPES, "select list item"), INT_2), CLICK_ITEM_2_TYPES, "select list item"),
            runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
            LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
            LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(GLOBAL_ALL_FAVORITES, runtime.$Stthe$Mnnull$Mnvalue$St),
            positionUnbound
            ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
            runtime.getDisplayRepresentation(POSITION), " is not bound in the current context"), "Unbound Variable")
            : sanitizedPosition), CLICK_ROW_3_TYPES, "select list item"), INT_3), CLICK_ITEM_3_TYPES, "select list item"),
            runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
            LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
            LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(GLOBAL_ALL_FAVORITES, runtime.$Stthe$Mnnull$Mnvalue$St),
            positionUnbound
            ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
            runtime.getDisplayRepresentation(POSITION), " is not bound in the current context"), "Unbound Variable")
            : sanitizedPosition), CLICK_ROW_4_TYPES, "select list item"), INT_4), CLICK_ITEM_4_TYPES, "select list item"),
            runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
            LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
            LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(GLOBAL_ALL_FAVORITES, runtime.$Stthe$Mnnull$Mnvalue$St),
            positionUnbound
            ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
            runtime.getDisplayRepresentation(POSITION), " is not bound in the current context"), "Unbound Variable")
            : sanitizedPosition), CLICK_ROW_5_TYPES, "select list item"), INT_5), CLICK_ITEM_5_TYPES, "select list item")),
            runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
            LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
            LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(GLOBAL_ALL_FAVORITES, runtime.$Stthe$Mnnull$Mnvalue$St),
            positionUnbound
            ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
            runtime.getDisplayRepresentation(POSITION), " is not bound in the current context"), "Unbound Variable")
            : sanitizedPosition), CLICK_ROW_6_TYPES, "select list item"), INT_6), CLICK_ITEM_6_TYPES, "select list item"),
            runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
            LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
            LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(GLOBAL_ALL_FAVORITES, runtime.$Stthe$Mnnull$Mnvalue$St),
            positionUnbound
            ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
            runtime.getDisplayRepresentation(POSITION), " is not bound in the current context"), "Unbound Variable")
            : sanitizedPosition), CLICK_ROW_7_TYPES, "select list item"), INT_7), CLICK_ITEM_7_TYPES, "select list item"),
            runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
            LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
            LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(GLOBAL_ALL_FAVORITES, runtime.$Stthe$Mnnull$Mnvalue$St),
            positionUnbound
            ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
            runtime.getDisplayRepresentation(POSITION), " is not bound in the current context"), "Unbound Variable")
            : sanitizedPosition), CLICK_ROW_8_TYPES, "select list item"), INT_8), CLICK_ITEM_8_TYPES, "select list item"),
            runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
            LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
            LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(GLOBAL_ALL_FAVORITES, runtime.$Stthe$Mnnull$Mnvalue$St),
            positionUnbound
            ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
            runtime.getDisplayRepresentation(POSITION), " is not bound in the current context"), "Unbound Variable")
            : sanitizedPosition), CLICK_ROW_9_TYPES, "select list item"), INT_9), CLICK_ITEM_9_TYPES, "select list item")),
            runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
            LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
            LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(GLOBAL_ALL_FAVORITES, runtime.$Stthe$Mnnull$Mnvalue$St),
            positionUnbound
            ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
            runtime.getDisplayRepresentation(POSITION), " is not bound in the current context"), "Unbound Variable")
            : sanitizedPosition), CLICK_ROW_10_TYPES, "select list item"), INT_10), CLICK_ITEM_10_TYPES, "select list item")),
            runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
            LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
            LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(GLOBAL_ALL_FAVORITES, runtime.$Stthe$Mnnull$Mnvalue$St),
            positionUnbound
            ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
            runtime.getDisplayRepresentation(POSITION), " is not bound in the current context"), "Unbound Variable")
            : sanitizedPosition), CLICK_ROW_11_TYPES, "select list item"), INT_11), CLICK_ITEM_11_TYPES, "select list item"));
      // make-a-list builds a YAIL list from the eleven collected values, and that list becomes the
      // start value of the screen named "Screen2"; that name has to match a screen of the app.
      return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen$Mnwith$Mnstart$Mnvalue,
            LList.list2("Screen2", runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, startValues, OPEN_SCREEN_LIST_TYPES, "make a list")), OPEN_SCREEN_TYPES,
            "open another screen with start value");
   }

   /**
    * Called for each row the recycler shows. SyncWidget receives the template name "imgposter" and
    * this row's group before ZImage1.SetSource runs, so that name must match the one given to
    * ZImage1.New in p$createRecycler.
    */
   public Object RecyclerContent$OnBindingRequest(Object position, Object data, Object group, Object holder) throws Throwable {
      Object sanitizedPosition = runtime.sanitizeComponentData(position);
      runtime.sanitizeComponentData(data);
      Object sanitizedGroup = runtime.sanitizeComponentData(group);
      runtime.sanitizeComponentData(holder);
      runtime.setThisForm();
      runtime.callComponentMethod(RECYCLER_CONTENT, SYNC_WIDGET,
            LList.list2("imgposter",
            sanitizedGroup instanceof Package
            ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
            runtime.getDisplayRepresentation(GROUP), " is not bound in the current context"), "Unbound Variable")
            : sanitizedGroup), SYNC_WIDGET_TYPES);
      // Item 5 of the row is the image source. Example: position 3 selects the third favorite and
      // passes its fifth element to SetSource.
      runtime.callComponentMethod(ZIMAGE1, SET_SOURCE,
            LList.list1(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
            LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
            LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(GLOBAL_ALL_FAVORITES, runtime.$Stthe$Mnnull$Mnvalue$St),
            sanitizedPosition instanceof Package
            ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
            runtime.getDisplayRepresentation(POSITION), " is not bound in the current context"), "Unbound Variable")
            : sanitizedPosition), BINDING_ROW_TYPES, "select list item"), INT_5), BINDING_ITEM_TYPES, "select list item")), SET_SOURCE_TYPES);
      // Hiding the spinner and the label runs on every binding, so after the first row these calls
      // set values that are already FALSE.
      runtime.setAndCoerceProperty$Ex(CIRCULAR_PROGRESS1, VISIBLE, Boolean.FALSE, TYPE_BOOLEAN);
      return runtime.setAndCoerceProperty$Ex(LABEL1, VISIBLE, Boolean.FALSE, TYPE_BOOLEAN);
   }

   /**
    * Marks an interstitial as ready by rebinding g$isInterLoaded to TRUE.
    */
   public Object Unity_Interstitial1$AdLoaded() throws Throwable {
      runtime.setThisForm();
      return runtime.addGlobalVarToCurrentFormEnvironment(GLOBAL_IS_INTER_LOADED, Boolean.TRUE);
   }

   /**
    * Clears the flag once an ad starts, so the next tap requests a new ad instead of showing the
    * one already used.
    */
   public Object Unity_Interstitial1$AdStarted() throws Throwable {
      runtime.setThisForm();
      return runtime.addGlobalVarToCurrentFormEnvironment(GLOBAL_IS_INTER_LOADED, Boolean.FALSE);
   }

   /**
    * Gives dispatchGenericEvent the class part of an any$ handler name, for example "Button".
    */
   public String getSimpleName(Object object) {
      return object.getClass().getSimpleName();
   }

   /**
    * Classic mode is switched off before super.onCreate runs.
    */
   @Override
   public void onCreate(Bundle savedInstanceState) {
      AppInventorCompatActivity.setClassicModeFromYail(false);
      super.onCreate(savedInstanceState);
   }

   /**
    * put replaces any earlier binding, so the last value bound under a name wins. The formatted
    * message goes to androidLogForm before the binding is made.
    */
   public void addToFormEnvironment(Symbol name, Object object) {
      androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, form$Mnenvironment, object));
      form$Mnenvironment.put(name, object);
   }

   /**
    * Returns defaultValue when the environment is null or the name is unbound; a null environment
    * skips isBound.
    */
   public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
      return form$Mnenvironment != null && form$Mnenvironment.isBound(name) ? form$Mnenvironment.get(name) : defaultValue;
   }

   /**
    * Unlike lookupInFormEnvironment this does not check for a null environment, so it may only be
    * called after run has created it.
    */
   public boolean isBoundInFormEnvironment(Symbol name) {
      return form$Mnenvironment.isBound(name);
   }

   /**
    * Same as addToFormEnvironment, but for the global variable environment.
    */
   public void addToGlobalVarEnvironment(Symbol name, Object object) {
      androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, global$Mnvar$Mnenvironment,
            object));
      global$Mnvar$Mnenvironment.put(name, object);
   }

   /**
    * Prepends one (component . event) pair; for example, addToEvents(btnBack, Click) adds (btnBack
    * . Click) at the front.
    */
   public void addToEvents(Object componentName, Object eventName) {
      events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), events$Mnto$Mnregister);
   }

   /**
    * Stores (container type name thunk) at the front of the queue. $define reads these with car,
    * cadr, caddr and cadddr, so the order of the four values is fixed.
    */
   public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
      components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), components$Mnto$Mncreate);
   }

   /**
    * Stores (name thunk) at the front; $define applies the thunk and binds its result under name.
    */
   public void addToGlobalVars(Object name, Object initThunk) {
      global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(name, initThunk), global$Mnvars$Mnto$Mncreate);
   }

   /**
    * Queues a Promise or thunk that $define forces before creating components.
    */
   public void addToFormDoAfterCreation(Object thunk) {
      form$Mndo$Mnafter$Mncreation = lists.cons(thunk, form$Mndo$Mnafter$Mncreation);
   }

   /**
    * Passes the error's text to RetValManager; a null error stays null instead of becoming "null".
    */
   public void sendError(Object error) {
      RetValManager.sendError(error == null ? null : error.toString());
   }

   /**
    * Gets the message by calling getMessage on ex by name. It then shows a runtime error alert
    * titled with the YailRuntimeError's type, or "Runtime Error" for other exceptions, with the
    * button text "End Application". Any failure while doing so is rethrown unchecked.
    */
   public void processException(Object ex) {
      try {
         Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, GET_MESSAGE));
         RuntimeErrorAlert.alert(this, message == null ? null : message.toString(),
               ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error",
               "End Application");
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Routes an event to its handler and returns true only when the handler ran without throwing.
    */
   @Override
   public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
      SimpleSymbol componentSymbol = misc.string$To$Symbol(componentName);
      boolean boundInFormEnvironment = isBoundInFormEnvironment(componentSymbol);
      boolean handled = false;
      if (boundInFormEnvironment) {
         // The handler runs only when the name is bound to this exact component object; otherwise
         // nothing runs and false is returned.
         if (lookupInFormEnvironment(componentSymbol) == component) {
            Object handler = lookupHandler(componentName, eventName);
            try {
               // Event arguments become a list that is spread over the handler's parameters;
               // OnWidgetClicked, for example, receives (position group widget).
               Scheme.apply.apply2(handler, LList.makeList(args, 0));
               handled = true;
            } catch (StopBlocksExecution stop) {
            } catch (PermissionException exception) {
               exception.printStackTrace();
               // Permission failures raised by the screen's own PermissionNeeded event go through
               // the error alert; all others are reported through PermissionDenied with the
               // permission that was needed.
               if (this == component && IsEqual.apply(eventName, "PermissionNeeded")) {
                  processException(exception);
               } else {
                  PermissionDenied(component, eventName, exception.getPermissionNeeded());
               }
            } catch (Throwable exception) {
               androidLogForm(exception.getMessage());
               exception.printStackTrace();
               processException(exception);
            }
         }
      } else {
         // The name is not bound on this screen, so delegation for this component and event pair
         // is dropped.
         EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
      }
      return handled;
   }

   @Override
   public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args) {
      Object[] handlerNameParts = new Object[4];
      handlerNameParts[0] = "any$";
      handlerNameParts[1] = getSimpleName(component);
      handlerNameParts[2] = "$";
      handlerNameParts[3] = eventName;
      Object handler = lookupInFormEnvironment(misc.string$To$Symbol(strings.stringAppend(handlerNameParts)));
      // FALSE is the lookup default and means no generic handler exists. The handler receives the
      // component, notAlreadyHandled as a Boolean, and then the event arguments.
      if (handler != Boolean.FALSE) {
         try {
            Scheme.apply.apply2(handler,
                  lists.cons(component, lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
         } catch (StopBlocksExecution stop) {
         } catch (PermissionException exception) {
            exception.printStackTrace();
            if (this == component && IsEqual.apply(eventName, "PermissionNeeded")) {
               processException(exception);
            } else {
               PermissionDenied(component, eventName, exception.getPermissionNeeded());
            }
         } catch (Throwable exception) {
            androidLogForm(exception.getMessage());
            exception.printStackTrace();
            processException(exception);
         }
      }
   }

   /**
    * Builds the full event name from the component and event names; for example, btnBack and Click
    * give the name under which run bound btnBack$Click. It returns FALSE when nothing is bound.
    */
   public Object lookupHandler(Object componentName, Object eventName) {
      return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null ? null
            : componentName.toString(), eventName != null ? eventName.toString() : null)));
   }

   /**
    * Replays the declarations in this order: run, self binding, event registration, after-creation
    * thunks (screen properties), component creation, globals, property thunks, then
    * callInitialize. Globals come after components because their thunks may reference components,
    * and callInitialize comes last so every handler and global is in place.
    */
   @Override
   public void $define() {
      try {
         Language.setDefaults(Scheme.getInstance());
         try {
            // An exception from run is shown through processException and does not stop the rest
            // of the replay.
            run();
         } catch (Exception exception) {
            androidLogForm(exception.getMessage());
            processException(exception);
         }
         // The screen is bound under its own name so that components declared on FORM_NAME find it
         // as their container.
         favorites = this;
         addToFormEnvironment(FORM_NAME, this);
         Pair eventPair;
         // Events are registered in queue order, which is newest-first; the order does not matter
         // because each pair is registered independently.
         for (Object events = events$Mnto$Mnregister; events != LList.Empty; events = eventPair.getCdr()) {
            try {
               eventPair = (Pair) events;
            } catch (ClassCastException exception) {
               throw new WrongType(exception, "arg0", -2, events);
            }
            Object event = eventPair.getCar();
            Object componentNameObject = lists.car.apply1(event);
            String eventName = null;
            String componentName = componentNameObject == null ? null : componentNameObject.toString();
            Object eventNameObject = lists.cdr.apply1(event);
            if (eventNameObject != null) {
               eventName = eventNameObject.toString();
            }
            EventDispatcher.registerEventForDelegation(this, componentName, eventName);
         }
         try {
            // Reversing restores declaration order, so each container is created before its
            // children.
            Object components = lists.reverse(components$Mnto$Mncreate);
            // Added here, after run, so the null-value global is created last among the globals.
            addToGlobalVars(THE_NULL_VALUE, nullValueThunk);
            Pair afterCreationPair;
            for (Object thunks = lists.reverse(form$Mndo$Mnafter$Mncreation); thunks != LList.Empty; thunks = afterCreationPair.getCdr()) {
               try {
                  afterCreationPair = (Pair) thunks;
               } catch (ClassCastException exception) {
                  throw new WrongType(exception, "arg0", -2, thunks);
               }
               // Forcing runs each queued thunk, here the screen properties, before any component
               // exists.
               misc.force(afterCreationPair.getCar());
            }
            Pair createPair;
            for (Object remaining = components; remaining != LList.Empty; remaining = createPair.getCdr()) {
               try {
                  createPair = (Pair) remaining;
               } catch (ClassCastException exception) {
                  throw new WrongType(exception, "arg0", -2, remaining);
               }
               Object componentInfo = createPair.getCar();
               Object componentName = lists.caddr.apply1(componentInfo);
               lists.cadddr.apply1(componentInfo);
               Object componentType = lists.cadr.apply1(componentInfo);
               Object containerName = lists.car.apply1(componentInfo);
               Symbol containerSymbol;
               try {
                  containerSymbol = (Symbol) containerName;
               } catch (ClassCastException exception) {
                  throw new WrongType(exception, "lookup-in-form-environment", 0, containerName);
               }
               // The container must already be bound, either as the screen itself or as an earlier
               // component. Invoke.make builds the component with it as the parent, and SlotSet
               // stores it in the field of the same name.
               Object container = lookupInFormEnvironment(containerSymbol);
               Object componentObject = Invoke.make.apply2(componentType, container);
               SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
               Symbol componentSymbol;
               try {
                  componentSymbol = (Symbol) componentName;
               } catch (ClassCastException exception) {
                  throw new WrongType(exception, "add-to-form-environment", 0, componentName);
               }
               addToFormEnvironment(componentSymbol, componentObject);
            }
            Pair globalPair;
            // Global variables are created in declaration order; each thunk is applied and its
            // result is bound under the global's name.
            for (Object globals = lists.reverse(global$Mnvars$Mnto$Mncreate); globals != LList.Empty; globals = globalPair.getCdr()) {
               try {
                  globalPair = (Pair) globals;
               } catch (ClassCastException exception) {
                  throw new WrongType(exception, "arg0", -2, globals);
               }
               Object globalInfo = globalPair.getCar();
               Object globalName = lists.car.apply1(globalInfo);
               Object initThunk = lists.cadr.apply1(globalInfo);
               Symbol globalSymbol;
               try {
                  globalSymbol = (Symbol) globalName;
               } catch (ClassCastException exception) {
                  throw new WrongType(exception, "add-to-global-var-environment", 0, globalName);
               }
               addToGlobalVarEnvironment(globalSymbol, Scheme.applyToArgs.apply1(initThunk));
            }
            Pair initPair;
            // A second pass over the same components applies designer properties, so a property
            // thunk can refer to any component, not just earlier ones.
            for (Object remaining = components; remaining != LList.Empty; remaining = initPair.getCdr()) {
               try {
                  initPair = (Pair) remaining;
               } catch (ClassCastException exception) {
                  throw new WrongType(exception, "arg0", -2, remaining);
               }
               Object componentInfo = initPair.getCar();
               lists.caddr.apply1(componentInfo);
               Object initThunk = lists.cadddr.apply1(componentInfo);
               // A FALSE entry means the component has no designer properties.
               if (initThunk != Boolean.FALSE) {
                  Scheme.applyToArgs.apply1(initThunk);
               }
            }
            Pair initializePair;
            // Last pass: each component's Initialize is called through its field, in declaration
            // order.
            for (; components != LList.Empty; components = initializePair.getCdr()) {
               try {
                  initializePair = (Pair) components;
               } catch (ClassCastException exception) {
                  throw new WrongType(exception, "arg0", -2, components);
               }
               Object componentInfo = initializePair.getCar();
               Object componentName = lists.caddr.apply1(componentInfo);
               lists.cadddr.apply1(componentInfo);
               callInitialize(SlotGet.field.apply2(this, componentName));
            }
            return;
         } catch (YailRuntimeError exception) {
            processException(exception);
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Joins the names of the given symbols into one symbol. For example, the symbols btnBack, $ and
    * Click give btnBack$Click. Any argument that is not a Symbol raises WrongType.
    */
   public static SimpleSymbol symbolAppend$V(Object[] symbols) throws Throwable {
      Object remaining = LList.makeList(symbols, 0);
      LList names = LList.Empty;
      while (remaining != LList.Empty) {
         Pair pair;
         try {
            pair = (Pair) remaining;
         } catch (ClassCastException exception) {
            throw new WrongType(exception, "arg0", -2, remaining);
         }
         remaining = pair.getCdr();
         Object item = pair.getCar();
         Symbol symbol;
         try {
            symbol = (Symbol) item;
         } catch (ClassCastException exception) {
            throw new WrongType(exception, "symbol->string", 1, item);
         }
         // Names are collected in reverse and then reversed in place, so they are appended in
         // argument order.
         names = Pair.make(misc.symbol$To$String(symbol), names);
      }
      Object appended = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names));
      CharSequence sequence;
      try {
         sequence = (CharSequence) appended;
      } catch (ClassCastException exception) {
         throw new WrongType(exception, "string->symbol", 1, appended);
      }
      return misc.string$To$Symbol(sequence);
   }

   /**
    * Registers the module and creates every ModuleMethod with a frame that dispatches on the
    * numeric id. The last argument packs arity as max << 12 | min. For example, 8193 = 2 << 12 | 1
    * allows one or two arguments, matching the two lookupInFormEnvironment overloads, and 16388 =
    * 4 << 12 | 4 allows exactly four.
    */
   public favorites() {
      ModuleInfo.register(this);
      favorites$frame frame = new favorites$frame();
      frame.$main = this;
      get$Mnsimple$Mnname = new ModuleMethod(frame, 1, GET_SIMPLE_NAME, 4097);
      onCreate = new ModuleMethod(frame, 2, "onCreate", 4097);
      android$Mnlog$Mnform = new ModuleMethod(frame, 3, ANDROID_LOG_FORM, 4097);
      add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 4, ADD_TO_FORM_ENVIRONMENT, 8194);
      lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, LOOKUP_IN_FORM_ENVIRONMENT, 8193);
      is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 7, IS_BOUND_IN_FORM_ENVIRONMENT, 4097);
      add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 8, ADD_TO_GLOBAL_VAR_ENVIRONMENT, 8194);
      add$Mnto$Mnevents = new ModuleMethod(frame, 9, ADD_TO_EVENTS, 8194);
      add$Mnto$Mncomponents = new ModuleMethod(frame, 10, ADD_TO_COMPONENTS, 16388);
      add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 11, ADD_TO_GLOBAL_VARS, 8194);
      add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 12, ADD_TO_FORM_DO_AFTER_CREATION, 4097);
      send$Mnerror = new ModuleMethod(frame, 13, SEND_ERROR, 4097);
      process$Mnexception = new ModuleMethod(frame, 14, "process-exception", 4097);
      dispatchEvent = new ModuleMethod(frame, 15, DISPATCH_EVENT, 16388);
      dispatchGenericEvent = new ModuleMethod(frame, 16, DISPATCH_GENERIC_EVENT, 16388);
      lookup$Mnhandler = new ModuleMethod(frame, 17, LOOKUP_HANDLER, 8194);
      nullValueThunk = new ModuleMethod(frame, 18, null, 0);
      nullValueThunk.setProperty("source-location", "/tmp/runtime5286520883698012129.scm:627");
      $define = new ModuleMethod(frame, 19, "$define", 0);
      adsLoadReplProc = new ModuleMethod(frame, 20, null, 0);
      adsLoadProc = new ModuleMethod(frame, 21, null, 0);
      adsLoadThunk = new ModuleMethod(frame, 22, null, 0);
      allResponsiveReplProc = new ModuleMethod(frame, 23, null, 0);
      allResponsiveProc = new ModuleMethod(frame, 24, null, 0);
      allResponsiveThunk = new ModuleMethod(frame, 25, null, 0);
      allFavoritesThunk = new ModuleMethod(frame, 26, null, 0);
      createRecyclerReplProc = new ModuleMethod(frame, 27, null, 0);
      createRecyclerProc = new ModuleMethod(frame, 28, null, 0);
      createRecyclerThunk = new ModuleMethod(frame, 29, null, 0);
      isInterLoadedThunk = new ModuleMethod(frame, 30, null, 0);
      formReadyThunk = new ModuleMethod(frame, 31, null, 0);
      favorites$BackPressed = new ModuleMethod(frame, 32, FAVORITES_BACK_PRESSED, 0);
      favoritesNotEqualProc = new ModuleMethod(frame, 33, null, 0);
      favoritesNotEmptyProc = new ModuleMethod(frame, 34, null, 0);
      favorites$Initialize = new ModuleMethod(frame, 35, FAVORITES_INITIALIZE, 0);
      headerInitRepl = new ModuleMethod(frame, 36, null, 0);
      headerInitThunk = new ModuleMethod(frame, 37, null, 0);
      btnBackInitRepl = new ModuleMethod(frame, 38, null, 0);
      btnBackInitThunk = new ModuleMethod(frame, 39, null, 0);
      btnBack$Click = new ModuleMethod(frame, 40, BTN_BACK_CLICK, 0);
      titleInitRepl = new ModuleMethod(frame, 41, null, 0);
      titleInitThunk = new ModuleMethod(frame, 42, null, 0);
      baseContentInitRepl = new ModuleMethod(frame, 43, null, 0);
      baseContentInitThunk = new ModuleMethod(frame, 44, null, 0);
      progressInitRepl = new ModuleMethod(frame, 45, null, 0);
      progressInitThunk = new ModuleMethod(frame, 46, null, 0);
      labelInitRepl = new ModuleMethod(frame, 47, null, 0);
      labelInitThunk = new ModuleMethod(frame, 48, null, 0);
      RecyclerContent$OnWidgetClicked = new ModuleMethod(frame, 49, RECYCLER_CONTENT_ON_WIDGET_CLICKED, 12291);
      RecyclerContent$OnBindingRequest = new ModuleMethod(frame, 50, RECYCLER_CONTENT_ON_BINDING_REQUEST, 16388);
      Unity_Interstitial1$AdLoaded = new ModuleMethod(frame, 51, UNITY_INTERSTITIAL1_AD_LOADED, 0);
      Unity_Interstitial1$AdStarted = new ModuleMethod(frame, 52, UNITY_INTERSTITIAL1_AD_STARTED, 0);
   }

   static Boolean falseValue() {
      return Boolean.FALSE;
   }

   static Object nullValue() {
      return null;
   }

   public void androidLogForm(Object message) {
   }

   /**
    * The FALSE default lets callers test for an unbound name with != Boolean.FALSE, as
    * dispatchGenericEvent does.
    */
   public Object lookupInFormEnvironment(Symbol name) {
      return lookupInFormEnvironment(name, Boolean.FALSE);
   }

   /**
    * Runs the declaration body with the context's consumer swapped for VoidConsumer, so any
    * written values are discarded. Any Throwable is captured and passed, with the saved consumer,
    * to runCleanup.
    */
   @Override
   public void run() {
      CallContext context = CallContext.getInstance();
      Consumer consumer = context.consumer;
      context.consumer = VoidConsumer.instance;
      Throwable error;
      try {
         run(context);
         error = null;
      } catch (Throwable thrown) {
         error = thrown;
      }
      ModuleBody.runCleanup(context, error, consumer);
   }

   // Throws any Throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
