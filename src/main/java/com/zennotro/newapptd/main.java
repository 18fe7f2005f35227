/*
 * Runs the app's main screen. It builds, in code, a scrolling page with a live result block, a
 * clock, a date picker and a three-row table, then fills them from HTTP jobs. Android lifecycle
 * callbacks go to a process-wide BA object, which raises the lowercase subs such as
 * `_activity_create`, `_jobdone` and the timer ticks by name. Each live reply handled in
 * `_jobdone` updates the top labels, queues a table query for `_querydate`, and re-arms the
 * `_newer` timer. That timer starts the next live fetch, so the page keeps polling. Static fields
 * outlive any one instance, and `mostCurrent` points at the instance whose views the static subs
 * change.
 */
package com.zennotro.newapptd;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class main extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause. Every static sub reaches its views
	 * through this field, so it is null whenever no instance of this screen is in the foreground.
	 */
	public static main mostCurrent;
	/**
	 * Stops WaitForLayout from running setup twice for one onCreate. onCreate resets it to false,
	 * and the first successful layout pass sets it to true.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first `activity_create` of the process has been raised. It is passed as
	 * that event's argument and then cleared, so later instances see false.
	 */
	static boolean isFirst = true;
    /**
     * Makes initializeProcessGlobals run the `_process_globals` subs of every module only once per
     * process, even when this activity is created again.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created by the first onCreate of the process and kept across activity instances. Timers,
	 * HTTP jobs and event dispatch all hang off it.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA. It stays null until afterFirstLayout builds it, and onResume uses that null
	 * to tell whether creation has finished.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes that
     * instance if it is still alive and is not the new one.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Cached answer to whether an `activity_keypress` sub exists. Null means the lookup has not
     * been done yet, and the first key event fills it.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * HTTP jobs that are still in flight. Both query helpers add to it, `_jobdone` removes the
 * finished job, and `_activity_pause` hands the pending jobs to the starter module and empties the
 * list.
 */
public static anywheresoftware.b4a.objects.collections.List _joblist = null;
/**
 * Base URL of the table query. `_executeremotequery` appends `?q=` and the query text unchanged.
 */
public static String _site = "";
public anywheresoftware.b4a.objects.ScrollViewWrapper _scroller = null;
public anywheresoftware.b4a.objects.LabelWrapper _sett = null;
public anywheresoftware.b4a.objects.LabelWrapper _val = null;
public anywheresoftware.b4a.objects.LabelWrapper _num = null;
/**
 * One long-lived job reused for every live fetch. It is re-initialized so its reply targets this
 * module, and `_jobdone` recognises it by object identity rather than by job name.
 */
public static httpjob _setloader = null;
public httputils2service _httputils2service = null;
public hpslide _header = null;
/**
 * Three-second timer that drives polling. `_jobdone` enables it after each reply, and
 * `_newer_tick` disables it before starting the next download, so at most one live fetch waits on
 * it at a time.
 */
public static anywheresoftware.b4a.objects.Timer _newer = null;
/**
 * One-second timer. It is started in `_activity_create`, and its tick handler rewrites the clock
 * label.
 */
public static anywheresoftware.b4a.objects.Timer _timetimer = null;
public anywheresoftware.b4a.objects.LabelWrapper _clock = null;
public anywheresoftware.b4a.objects.LabelWrapper _search = null;
public anywheresoftware.b4a.objects.LabelWrapper _tabledate = null;
/**
 * The table date in `DateTime.Date` format with slashes replaced by dashes. `_search_click` swaps
 * the dashes back to slashes before parsing it.
 */
public static String _querydate = "";
public anywheresoftware.b4a.objects.PanelWrapper _datapanel = null;
public anywheresoftware.b4a.objects.LabelWrapper _ninemodern = null;
public anywheresoftware.b4a.objects.LabelWrapper _nineinternet = null;
public anywheresoftware.b4a.objects.LabelWrapper _twomodern = null;
public anywheresoftware.b4a.objects.LabelWrapper _twointernet = null;
public anywheresoftware.b4a.objects.LabelWrapper _twelve = null;
public anywheresoftware.b4a.objects.LabelWrapper _fourty = null;
/**
 * Job name of the table query. `_jobdone` switches on it as case 1.
 */
public static String _twodecheck = "";
public anywheresoftware.b4a.admobwrapper.AdViewWrapper _bannerad = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper _interad = null;
/**
 * Job name of the ads config request, which is case 0 in `_jobdone`. `_banner` and `_inter` below
 * hold the unit strings read from that reply.
 */
public static String _adloader = "";
public static String _banner = "";
public static String _inter = "";
public starter _starter = null;
public threed _threed = null;
public tdpresend _tdpresend = null;
public chat _chat = null;
public apk2d _apk2d = null;
public notiview _notiview = null;

@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mostCurrent = this;
	// The first creation in the process builds processBA and loads the event subs. Later creations
	// skip that and only finish a stale earlier instance.
	if (processBA == null) {
		processBA = new BA(this.getApplicationContext(), null, null, "com.zennotro.newapptd", "com.zennotro.newapptd.main");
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
    // Marks the activity as paused until afterFirstLayout has built the views and clears the flag.
    processBA.setActivityPaused(true);
    processBA.runHook("oncreate", this, null);
	// Drops the shared reference to the old activity BA, so nothing reaches the previous instance
	// before the new BA exists.
	processBA.sharedProcessBA.activityBA = null;
	layout = new BALayout(this);
	setContentView(layout);
	// Layout has not happened yet at this point. WaitForLayout polls until the root layout has a
	// width before building any views.
	afterFirstLayout = false;
    WaitForLayout wl = new WaitForLayout();
    // Polling starts here after 5 ms only when the helper returns true. Otherwise wl has already
    // been passed to the helper and is not posted from here.
    if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
	    BA.handler.postDelayed(wl, 5);
}

/**
 * Returns true when any of the six listed activity modules has a non-null mostCurrent, that is,
 * when one of them is between resume and pause.
 */
public static boolean isAnyActivityVisible() {
    boolean vis = false;
vis = vis | (main.mostCurrent != null);
vis = vis | (threed.mostCurrent != null);
vis = vis | (tdpresend.mostCurrent != null);
vis = vis | (chat.mostCurrent != null);
vis = vis | (apk2d.mostCurrent != null);
vis = vis | (notiview.mostCurrent != null);
return vis;}
/**
 * Builds the whole view tree in code from top to bottom. Most views take their top from the
 * previous view's top plus height plus a 3dip gap, so reordering these AddView calls moves
 * everything below them. `_globals` must have run first, because it allocates the wrappers used
 * here.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _three = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _threebg = null;
android.graphics.Typeface _threefont = null;
anywheresoftware.b4a.objects.ButtonWrapper _btnchat = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _boxbg = null;
android.graphics.Typeface _numfont = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _h = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _clockclr = null;
android.graphics.Typeface _searchfont = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _databg = null;
int _rowheight = 0;
anywheresoftware.b4a.objects.PanelWrapper _ninepanel = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _rowbg = null;
anywheresoftware.b4a.objects.LabelWrapper _ninetime = null;
android.graphics.Typeface _normalfont = null;
int _ninewidth = 0;
anywheresoftware.b4a.objects.CSBuilder _cs = null;
anywheresoftware.b4a.objects.PanelWrapper _twopanel = null;
anywheresoftware.b4a.objects.LabelWrapper _twotime = null;
int _twowidth = 0;
anywheresoftware.b4a.objects.PanelWrapper _twelvepanel = null;
// Starts each new instance with an empty job list.
_joblist.Initialize();
// The inner panel starts 1000dip tall. `_jobdone` later shrinks it to end just below the promo
// label.
mostCurrent._scroller.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000)));
// The scroller covers the full width and the screen height minus 50dip. That bottom 50dip strip is
// where `_jobdone` places the banner ad.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._scroller.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))));
mostCurrent._activity.setColor((int) (-65326));
// The header gets the title and two action-bar buttons. Their event names, "Three" and "btnchat",
// route taps to `_three_click` and `_btnchat_click`.
mostCurrent._header._initialize(mostCurrent.activityBA,(anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._activity.getObject()))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA),main.getObject(),"Header",anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False);
mostCurrent._header._set_title("2D3D SwelSone");
_three = new anywheresoftware.b4a.objects.ButtonWrapper();
_three.Initialize(mostCurrent.activityBA,"Three");
_threebg = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_threebg.Initialize((int) (1140843264),(int) (10));
_three.setBackground((android.graphics.drawable.Drawable)(_threebg.getObject()));
_three.setTextSize((float) (15));
_three.setText(BA.ObjectToCharSequence("3D"));
_three.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_threefont = anywheresoftware.b4a.keywords.Common.Typeface.SANS_SERIF;
_three.setTypeface((android.graphics.Typeface)(anywheresoftware.b4a.keywords.Common.Typeface.CreateNew(_threefont,anywheresoftware.b4a.keywords.Common.Typeface.STYLE_BOLDITALIC)));
mostCurrent._header._addto_actionbar((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_three.getObject()))));
_btnchat = new anywheresoftware.b4a.objects.ButtonWrapper();
_btnchat.Initialize(mostCurrent.activityBA,"btnchat");
_btnchat.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"message.png").getObject()));
mostCurrent._header._addto_actionbar((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_btnchat.getObject()))));
mostCurrent._sett.Initialize(mostCurrent.activityBA,"");
mostCurrent._sett.setTextSize((float) (17));
mostCurrent._sett.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_boxbg = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_boxbg.Initialize2((int) (1902641152),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),(int) (-1677787136));
mostCurrent._sett.setBackground((android.graphics.drawable.Drawable)(_boxbg.getObject()));
mostCurrent._val.Initialize(mostCurrent.activityBA,"");
mostCurrent._val.setTextSize((float) (17));
mostCurrent._val.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._val.setBackground((android.graphics.drawable.Drawable)(_boxbg.getObject()));
// `_sett` and `_val` sit side by side 80dip from the top, each 50%x minus 4dip wide. On a
// 360-pixel-wide screen at density 1, `_sett` spans 3 to 179 and `_val` spans 181 to 357.
mostCurrent._scroller.getPanel().AddView((android.view.View)(mostCurrent._sett.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._sett.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._sett.setText(BA.ObjectToCharSequence("Set: ..."));
mostCurrent._scroller.getPanel().AddView((android.view.View)(mostCurrent._val.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._val.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._val.setText(BA.ObjectToCharSequence("Val: ..."));
mostCurrent._num.Initialize(mostCurrent.activityBA,"");
mostCurrent._num.setTextSize((float) (100));
mostCurrent._num.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._num.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_numfont = anywheresoftware.b4a.keywords.Common.Typeface.SANS_SERIF;
mostCurrent._num.setTypeface((android.graphics.Typeface)(anywheresoftware.b4a.keywords.Common.Typeface.CreateNew(_numfont,anywheresoftware.b4a.keywords.Common.Typeface.STYLE_BOLDITALIC)));
// The big number label sits 3dip below `_sett` and shows "??" until the first live reply arrives.
mostCurrent._scroller.getPanel().AddView((android.view.View)(mostCurrent._num.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)),(int) (mostCurrent._sett.getTop()+mostCurrent._sett.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (120)));
mostCurrent._num.setText(BA.ObjectToCharSequence("??"));
_h = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_h.Initialize2((int) (1902641152),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),(int) (-789060352));
mostCurrent._num.setBackground((android.graphics.drawable.Drawable)(_h.getObject()));
// Only initialized here, with a 3000 ms interval. Its first enable comes at the end of `_jobdone`.
_newer.Initialize(processBA,"newer",(long) (1000*3));
_timetimer.Initialize(processBA,"TimeTimer",(long) (1000));
mostCurrent._clock.Initialize(mostCurrent.activityBA,"");
mostCurrent._clock.setTextSize((float) (17));
mostCurrent._clock.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_clockclr = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_clockclr.Initialize2((int) (1902641152),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),(int) (-1677787136));
mostCurrent._clock.setBackground((android.graphics.drawable.Drawable)(_clockclr.getObject()));
mostCurrent._scroller.getPanel().AddView((android.view.View)(mostCurrent._clock.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)),(int) (mostCurrent._num.getTop()+mostCurrent._num.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))),mostCurrent._sett.getWidth(),mostCurrent._sett.getHeight());
// The clock runs from creation onward, independent of any HTTP reply.
_timetimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
// The event name "Search" sends taps to `_search_click`. The label reuses `_clockclr` as its
// background.
mostCurrent._search.Initialize(mostCurrent.activityBA,"Search");
mostCurrent._search.setBackground((android.graphics.drawable.Drawable)(_clockclr.getObject()));
mostCurrent._scroller.getPanel().AddView((android.view.View)(mostCurrent._search.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),mostCurrent._clock.getTop(),mostCurrent._sett.getWidth(),mostCurrent._sett.getHeight());
mostCurrent._search.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._search.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_searchfont = anywheresoftware.b4a.keywords.Common.Typeface.SANS_SERIF;
mostCurrent._search.setTypeface((android.graphics.Typeface)(anywheresoftware.b4a.keywords.Common.Typeface.CreateNew(_searchfont,anywheresoftware.b4a.keywords.Common.Typeface.STYLE_BOLDITALIC)));
mostCurrent._search.setText(BA.ObjectToCharSequence("Search by date"));
mostCurrent._search.setTextSize((float) (17));
mostCurrent._tabledate.Initialize(mostCurrent.activityBA,"");
mostCurrent._tabledate.setTextSize((float) (17));
mostCurrent._tabledate.setBackground((android.graphics.drawable.Drawable)(_clockclr.getObject()));
mostCurrent._scroller.getPanel().AddView((android.view.View)(mostCurrent._tabledate.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)),(int) (mostCurrent._search.getTop()+mostCurrent._search.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))),mostCurrent._search.getHeight());
mostCurrent._tabledate.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._tabledate.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (9)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (0)});
mostCurrent._datapanel.Initialize(mostCurrent.activityBA,"");
// Fixed 400dip tall. The row heights below are derived from this height.
mostCurrent._scroller.getPanel().AddView((android.view.View)(mostCurrent._datapanel.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)),(int) (mostCurrent._tabledate.getTop()+mostCurrent._tabledate.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (400)));
_databg = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_databg.Initialize2((int) (1902641152),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),(int) (-789060352));
mostCurrent._datapanel.setBackground((android.graphics.drawable.Drawable)(_databg.getObject()));
// three equal rows inside the data panel
_rowheight = (int) ((mostCurrent._datapanel.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)))/(double)3);
_ninepanel = new anywheresoftware.b4a.objects.PanelWrapper();
_ninepanel.Initialize(mostCurrent.activityBA,"");
_rowbg = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_rowbg.Initialize((int) (637526784),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
_ninepanel.setBackground((android.graphics.drawable.Drawable)(_rowbg.getObject()));
mostCurrent._datapanel.AddView((android.view.View)(_ninepanel.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)),(int) (mostCurrent._datapanel.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6))),_rowheight);
_ninetime = new anywheresoftware.b4a.objects.LabelWrapper();
_ninetime.Initialize(mostCurrent.activityBA,"");
_ninetime.setTextSize((float) (20));
_ninetime.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_normalfont = anywheresoftware.b4a.keywords.Common.Typeface.SANS_SERIF;
_ninetime.setTypeface((android.graphics.Typeface)(anywheresoftware.b4a.keywords.Common.Typeface.CreateNew(_normalfont,anywheresoftware.b4a.keywords.Common.Typeface.STYLE_BOLDITALIC)));
_ninetime.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_ninetime.setText(BA.ObjectToCharSequence("9:30 AM"));
_ninepanel.AddView((android.view.View)(_ninetime.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)),(int) (_ninepanel.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
// Each half-row label is (row width − 12dip) / 2 wide. A 300-pixel row gives 144 pixels for each
// label.
_ninewidth = (int) ((_ninepanel.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)))/(double)2);
mostCurrent._ninemodern.Initialize(mostCurrent.activityBA,"");
mostCurrent._ninemodern.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._ninemodern.setTextSize((float) (30));
// Fills the left half under the time label, down to 3dip above the row's bottom edge.
_ninepanel.AddView((android.view.View)(mostCurrent._ninemodern.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)),(int) (_ninetime.getTop()+_ninetime.getHeight()),_ninewidth,(int) (_ninepanel.getHeight()-(_ninetime.getTop()+_ninetime.getHeight())-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))));
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_cs.Initialize().Color((int) (-16143)).Size((int) (20)).Append(BA.ObjectToCharSequence("Modern\n")).Color((int) (-789060352)).Size((int) (30)).Append(BA.ObjectToCharSequence("??")).PopAll();
mostCurrent._ninemodern.setText(BA.ObjectToCharSequence(_cs.getObject()));
mostCurrent._nineinternet.Initialize(mostCurrent.activityBA,"");
mostCurrent._nineinternet.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._nineinternet.setTextSize((float) (30));
// Placed 3dip to the right of the Modern label, with the same top and height.
_ninepanel.AddView((android.view.View)(mostCurrent._nineinternet.getObject()),(int) (mostCurrent._ninemodern.getLeft()+mostCurrent._ninemodern.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))),(int) (_ninetime.getTop()+_ninetime.getHeight()),_ninewidth,(int) (_ninepanel.getHeight()-(_ninetime.getTop()+_ninetime.getHeight())-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))));
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_cs.Initialize().Color((int) (-16143)).Size((int) (20)).Append(BA.ObjectToCharSequence("Internet\n")).Color((int) (-789060352)).Size((int) (30)).Append(BA.ObjectToCharSequence("??")).PopAll();
mostCurrent._nineinternet.setText(BA.ObjectToCharSequence(_cs.getObject()));
_twopanel = new anywheresoftware.b4a.objects.PanelWrapper();
_twopanel.Initialize(mostCurrent.activityBA,"");
_rowbg = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_rowbg.Initialize((int) (637526784),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
_twopanel.setBackground((android.graphics.drawable.Drawable)(_rowbg.getObject()));
mostCurrent._datapanel.AddView((android.view.View)(_twopanel.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)),(int) (_ninepanel.getTop()+_ninepanel.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))),(int) (mostCurrent._datapanel.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6))),_rowheight);
_twotime = new anywheresoftware.b4a.objects.LabelWrapper();
_twotime.Initialize(mostCurrent.activityBA,"");
_twotime.setTextSize((float) (20));
_twotime.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_normalfont = anywheresoftware.b4a.keywords.Common.Typeface.SANS_SERIF;
_twotime.setTypeface((android.graphics.Typeface)(anywheresoftware.b4a.keywords.Common.Typeface.CreateNew(_normalfont,anywheresoftware.b4a.keywords.Common.Typeface.STYLE_BOLDITALIC)));
_twotime.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_twotime.setText(BA.ObjectToCharSequence("2:00 PM"));
_twopanel.AddView((android.view.View)(_twotime.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)),(int) (_twopanel.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
_twowidth = (int) ((_twopanel.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)))/(double)2);
mostCurrent._twomodern.Initialize(mostCurrent.activityBA,"");
mostCurrent._twomodern.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._twomodern.setTextSize((float) (20));
_twopanel.AddView((android.view.View)(mostCurrent._twomodern.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)),(int) (_twotime.getTop()+_twotime.getHeight()),_twowidth,(int) (_twopanel.getHeight()-(_twotime.getTop()+_twotime.getHeight())-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))));
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_cs.Initialize().Color((int) (-16143)).Size((int) (20)).Append(BA.ObjectToCharSequence("Modern\n")).Color((int) (-789060352)).Size((int) (30)).Append(BA.ObjectToCharSequence("??")).PopAll();
mostCurrent._twomodern.setText(BA.ObjectToCharSequence(_cs.getObject()));
mostCurrent._twointernet.Initialize(mostCurrent.activityBA,"");
mostCurrent._twointernet.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._twointernet.setTextSize((float) (20));
_twopanel.AddView((android.view.View)(mostCurrent._twointernet.getObject()),(int) (mostCurrent._twomodern.getLeft()+mostCurrent._twomodern.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))),(int) (_twotime.getTop()+_twotime.getHeight()),_twowidth,(int) (_twopanel.getHeight()-(_twotime.getTop()+_twotime.getHeight())-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))));
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_cs.Initialize().Color((int) (-16143)).Size((int) (20)).Append(BA.ObjectToCharSequence("Internet\n")).Color((int) (-789060352)).Size((int) (30)).Append(BA.ObjectToCharSequence("??")).PopAll();
mostCurrent._twointernet.setText(BA.ObjectToCharSequence(_cs.getObject()));
_twelvepanel = new anywheresoftware.b4a.objects.PanelWrapper();
_twelvepanel.Initialize(mostCurrent.activityBA,"");
// The third row has no time label. It holds the two result lines stacked vertically.
mostCurrent._datapanel.AddView((android.view.View)(_twelvepanel.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)),(int) (_twopanel.getTop()+_twopanel.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))),(int) (mostCurrent._datapanel.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6))),_rowheight);
mostCurrent._twelve.Initialize(mostCurrent.activityBA,"");
_h = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_h.Initialize2((int) (1902641152),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),(int) (-1677787136));
mostCurrent._twelve.setBackground((android.graphics.drawable.Drawable)(_h.getObject()));
mostCurrent._twelve.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._twelve.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (9)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (0)});
mostCurrent._twelve.setTextSize((float) (15));
_normalfont = anywheresoftware.b4a.keywords.Common.Typeface.SANS_SERIF;
mostCurrent._twelve.setTypeface((android.graphics.Typeface)(anywheresoftware.b4a.keywords.Common.Typeface.CreateNew(_normalfont,anywheresoftware.b4a.keywords.Common.Typeface.STYLE_BOLDITALIC)));
// Each stacked label is half the row height minus 4dip. A 129-pixel row gives 64.5 − 4, which
// truncates to 60.
_twelvepanel.AddView((android.view.View)(mostCurrent._twelve.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)),(int) (_twelvepanel.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6))),(int) (_twelvepanel.getHeight()/(double)2-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))));
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_cs.Initialize().Color((int) (-16143)).Append(BA.ObjectToCharSequence("12:00 PM: ")).Color((int) (-789060352)).Append(BA.ObjectToCharSequence("??")).PopAll();
mostCurrent._twelve.setText(BA.ObjectToCharSequence(_cs.getObject()));
mostCurrent._fourty.Initialize(mostCurrent.activityBA,"");
_h = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_h.Initialize2((int) (1902641152),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),(int) (-1677787136));
mostCurrent._fourty.setBackground((android.graphics.drawable.Drawable)(_h.getObject()));
mostCurrent._fourty.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._fourty.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (9)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (0)});
mostCurrent._fourty.setTextSize((float) (15));
mostCurrent._fourty.setTypeface((android.graphics.Typeface)(anywheresoftware.b4a.keywords.Common.Typeface.CreateNew(anywheresoftware.b4a.keywords.Common.Typeface.SANS_SERIF,anywheresoftware.b4a.keywords.Common.Typeface.STYLE_BOLDITALIC)));
// Placed 3dip below `_twelve` with the same height, which puts its bottom near the row's edge.
_twelvepanel.AddView((android.view.View)(mostCurrent._fourty.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)),(int) (mostCurrent._twelve.getTop()+mostCurrent._twelve.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))),(int) (_twelvepanel.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6))),(int) (_twelvepanel.getHeight()/(double)2-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))));
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_cs.Initialize().Color((int) (-16143)).Append(BA.ObjectToCharSequence("04:30 PM: ")).Color((int) (-789060352)).Append(BA.ObjectToCharSequence("??")).PopAll();
mostCurrent._fourty.setText(BA.ObjectToCharSequence(_cs.getObject()));
// These replace the size of 15 set above, so both labels end up at 35.
mostCurrent._twelve.setTextSize((float) (35));
mostCurrent._fourty.setTextSize((float) (35));
return "";
}
/**
 * Only the back key is handled here: it shows the interstitial when one is loaded and ready. The
 * sub returns false, so HandleKeyDelayed.runDirectly goes on to finish the activity.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) { 
if (mostCurrent._interad.IsInitialized()) { 
if (mostCurrent._interad.getReady()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._interad.Show();
 };
 };
 };
return false;
}
/**
 * Moves every pending job to the starter module, because this instance may be gone when the jobs
 * complete. It then clears the list so `_jobdone` finds none of them.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
httpjob _j = null;
if (_joblist.getSize()>0) { 
{
final int step3 = 1;
final int limit3 = (int) (_joblist.getSize()-1);
for (int i = (int) (0) ; (step3 > 0 && i <= limit3) || (step3 < 0 && i >= limit3); i = ((int)(0 + i + step3)) ) {
// Re-initializing a job with the starter as its target sends its result there instead of to this
// module.
_j = (httpjob)(_joblist.Get(i));
// pending jobs report to the starter service while the activity is paused
_j._initialize(processBA,"j",starter.getObject());
 }
};
_joblist.Clear();
 };
// `_setloader` is never in `_joblist`, so it is re-targeted separately. `_jobdone` points it back
// at this module after its next run.
_setloader._initialize(processBA,"Setloader",starter.getObject());
return "";
}
/**
 * Without a banner, the ads config has not been loaded yet. Its reply, handled as case 0 in
 * `_jobdone`, builds the ads and then calls `_refresh`. With a banner already present, the live
 * fetch starts immediately.
 */
public static String  _activity_resume() throws Exception{
String _datehold = "";
anywheresoftware.b4a.objects.CSBuilder _cs = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _db = null;
if (mostCurrent._bannerad.IsInitialized()) { 
_refresh();
 }else {
_executeremotequeryad("SELECT `name`, `unit` FROM `ads` WHERE 1",_adloader);
 };
// Resets the table date to today on each resume, which drops any date picked earlier through
// search.
_querydate = anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
_datehold = _querydate;
// The dashed form is what goes into the table query.
_querydate = _querydate.replace("/","-");
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_cs.Initialize().Color((int) (-16143)).Append(BA.ObjectToCharSequence("DATE OF TABLE: ")).Color((int) (-789060352)).Append(BA.ObjectToCharSequence(_datehold)).PopAll();
mostCurrent._tabledate.setText(BA.ObjectToCharSequence(_cs.getObject()));
_db = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_db.Initialize2((int) (1902641152),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),(int) (-1677787136));
mostCurrent._tabledate.setBackground((android.graphics.drawable.Drawable)(_db.getObject()));
return "";
}
/**
 * Initializes the banner only if it is not yet initialized, using the unit string from the ads
 * config. An already initialized banner only gets a log line.
 */
public static String  _bannerad_failedtoreceivead(String _error) throws Exception{
if (mostCurrent._bannerad.IsInitialized()) { 
anywheresoftware.b4a.keywords.Common.LogImpl("13604483","banner failed in main",0);
 }else {
mostCurrent._bannerad.Initialize(mostCurrent.activityBA,"bannerad",_banner);
 };
return "";
}
public static String  _btnchat_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(chat.getObject()));
return "";
}
/**
 * Creates a new job that reports to this module under the given alias, so `_jobdone` can tell the
 * reply apart by job name. The job is tracked in `_joblist` until its reply arrives or the
 * activity pauses.
 */
public static String  _executeremotequery(String _querey,String _alias) throws Exception{
httpjob _j = null;
_j = new httpjob();
_j._initialize(processBA,_alias,main.getObject());
_joblist.Add((Object)(_j));
_j._download(_site+"?q="+_querey);
anywheresoftware.b4a.keywords.Common.LogImpl("13866629",_site+"?q="+_querey,0);
return "";
}
/**
 * Same as `_executeremotequery` but sent to a fixed ads host, and the URL is not logged.
 */
public static String  _executeremotequeryad(String _querey,String _alias) throws Exception{
httpjob _j = null;
_j = new httpjob();
_j._initialize(processBA,_alias,main.getObject());
_joblist.Add((Object)(_j));
_j._download("http://ads-config.example/new2d3/?q="+_querey);
return "";
}
/**
 * Runs once per instance, before `activity_create`, from afterFirstLayout. It gives that instance
 * fresh view wrappers.
 */
public static String  _globals() throws Exception{
mostCurrent._scroller = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._sett = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._val = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._num = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._header = new hpslide();
mostCurrent._clock = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._search = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._tabledate = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._datapanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._ninemodern = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._nineinternet = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._twomodern = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._twointernet = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._twelve = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._fourty = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._bannerad = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
mostCurrent._interad = new anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper();
return "";
}
public static String  _interad_adclosed() throws Exception{
return "";
}
/**
 * Same pattern as the banner handler, using the interstitial unit string.
 */
public static String  _interad_failedtoreceivead(String _error) throws Exception{
if (mostCurrent._interad.IsInitialized()) { 
anywheresoftware.b4a.keywords.Common.LogImpl("13801091","Interfailed in main",0);
 }else {
mostCurrent._interad.Initialize(mostCurrent.activityBA,"interad",_inter);
 };
return "";
}
public static String  _interad_receivead() throws Exception{
return "";
}
/**
 * Single completion handler for every job that targets this module. A successful `_setloader`
 * reply updates the live block and queues a table query. Other successful jobs are routed by job
 * name. Failures either close the screen (for the ads config) or show placeholders. Every path
 * then removes the job, re-targets `_setloader` and re-arms `_newer`, so the next live fetch
 * follows three seconds later.
 */
public static String  _jobdone(httpjob _j) throws Exception{
String _str = "";
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.List _lst = null;
anywheresoftware.b4a.objects.collections.Map _mapitem = null;
String _set = "";
String _val = "";
anywheresoftware.b4a.objects.CSBuilder _cs = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _boxbg = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _h = null;
anywheresoftware.b4a.objects.collections.JSONParser _parser1 = null;
anywheresoftware.b4a.objects.collections.List _items = null;
anywheresoftware.b4a.objects.collections.Map _mapitem2 = null;
String _name = "";
String _unit = "";
anywheresoftware.b4a.objects.LabelWrapper _precent = null;
android.graphics.Typeface _normalfont = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _h1 = null;
anywheresoftware.b4a.objects.CSBuilder _cds = null;
String _check = "";
String _tline = "";
anywheresoftware.b4a.objects.collections.List _lines = null;
if (_j._success==anywheresoftware.b4a.keywords.Common.True) { 
// `_setloader` is matched by object identity, so its job name does not matter here.
if (_j.equals((Object)(_setloader))) { 
anywheresoftware.b4a.keywords.Common.LogImpl("13145732","In set",0);
_str = _j._getstring();
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_str);
_lst = new anywheresoftware.b4a.objects.collections.List();
_lst = _parser.NextArray();
_mapitem = new anywheresoftware.b4a.objects.collections.Map();
// The live reply must be a JSON array whose first element is an object with the keys SET, VAL and
// 2D. Any further elements are ignored.
_mapitem.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_lst.Get((int) (0))));
_set = BA.ObjectToString(_mapitem.Get((Object)("SET")));
_val = BA.ObjectToString(_mapitem.Get((Object)("VAL")));
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_cs.Initialize().Color((int) (-16143)).Append(BA.ObjectToCharSequence("SET: ")).Color((int) (-789060352)).Append(BA.ObjectToCharSequence(_set)).PopAll();
mostCurrent._sett.setText(BA.ObjectToCharSequence(_cs.getObject()));
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_cs.Initialize().Color((int) (-16143)).Append(BA.ObjectToCharSequence("VAL: ")).Color((int) (-789060352)).Append(BA.ObjectToCharSequence(_val)).PopAll();
mostCurrent._val.setText(BA.ObjectToCharSequence(_cs.getObject()));
_boxbg = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_boxbg.Initialize2((int) (1902641152),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),(int) (-1677787136));
mostCurrent._sett.setBackground((android.graphics.drawable.Drawable)(_boxbg.getObject()));
_boxbg = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_boxbg.Initialize2((int) (1902641152),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),(int) (-1677787136));
mostCurrent._val.setBackground((android.graphics.drawable.Drawable)(_boxbg.getObject()));
mostCurrent._num.setText(BA.ObjectToCharSequence(_mapitem.Get((Object)("2D"))));
_h = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_h.Initialize2((int) (1902641152),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),(int) (-789060352));
mostCurrent._num.setBackground((android.graphics.drawable.Drawable)(_h.getObject()));
// Each live reply also refreshes the table for the selected date, so the table is re-fetched on
// every poll.
_executeremotequery("SELECT data  FROM  twoD  WHERE date='"+_querydate+"'",_twodecheck);
anywheresoftware.b4a.keywords.Common.LogImpl("13145757",_querydate,0);
 }else {
// Yields 0 when the job name equals `_adloader`, 1 when it equals `_twodecheck`, and matches no
// case otherwise.
switch (BA.switchObjectToInt(_j._jobname,_adloader,_twodecheck)) {
case 0: {
_parser1 = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser1.Initialize(_j._getstring());
_items = new anywheresoftware.b4a.objects.collections.List();
_items = _parser1.NextArray();
{
final int step119 = 1;
final int limit119 = (int) (_items.getSize()-1);
// Scans every row of the ads config. If a name appears more than once, the last row wins.
for (int i = (int) (0) ; (step119 > 0 && i <= limit119) || (step119 < 0 && i >= limit119); i = ((int)(0 + i + step119)) ) {
_mapitem2 = new anywheresoftware.b4a.objects.collections.Map();
_mapitem2.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_items.Get(i)));
_name = BA.ObjectToString(_mapitem2.Get((Object)("name")));
_unit = BA.ObjectToString(_mapitem2.Get((Object)("unit")));
if (_name.equals("banner")) { 
_banner = _unit;
 };
if (_name.equals("inter")) { 
_inter = _unit;
 };
 }
};
mostCurrent._bannerad.Initialize(mostCurrent.activityBA,"bannerad",_banner);
// The banner fills the 50dip strip left below the scroller.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._bannerad.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
mostCurrent._bannerad.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_precent = new anywheresoftware.b4a.objects.LabelWrapper();
_precent.Initialize(mostCurrent.activityBA,"precent");
_precent.setTextSize((float) (20));
_precent.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_precent.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_normalfont = anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT;
_precent.setTypeface((android.graphics.Typeface)(anywheresoftware.b4a.keywords.Common.Typeface.CreateNew(_normalfont,anywheresoftware.b4a.keywords.Common.Typeface.STYLE_BOLDITALIC)));
_h1 = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_h1.Initialize2((int) (1902641152),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),(int) (-1677787136));
_precent.setBackground((android.graphics.drawable.Drawable)(_h1.getObject()));
_cds = new anywheresoftware.b4a.objects.CSBuilder();
_cds.Initialize().Append(BA.ObjectToCharSequence("\ud83c\udf81")).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("zg.ttf")).Append(BA.ObjectToCharSequence("\u101c\u1000\u1039\u1031\u1006\u102c\u1004\u1039 VIP \u1002\u100f\u1014\u1039\u1038\u1019\u103a\u102c\u1038\u107e\u1000\u100a\u1039\u1037\u101b\u1014\u1039")).Append(BA.ObjectToCharSequence("")).PopAll();
_precent.setText(BA.ObjectToCharSequence(_cds.getObject()));
mostCurrent._scroller.getPanel().AddView((android.view.View)(_precent.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)),(int) (mostCurrent._datapanel.getTop()+mostCurrent._datapanel.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (44)));
mostCurrent._interad.Initialize(mostCurrent.activityBA,"interad",_inter);
mostCurrent._bannerad.LoadAd();
mostCurrent._interad.LoadAd();
// Ends the scroll range 3dip below the promo label, replacing the initial 1000dip height.
mostCurrent._scroller.getPanel().setHeight((int) (_precent.getTop()+_precent.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))));
// On the first resume, the live fetch starts only here, after the ads setup.
_refresh();
 break; }
case 1: {
anywheresoftware.b4a.keywords.Common.LogImpl("13145793","TDTD",0);
_check = _j._getstring();
// A reply of five characters or fewer, such as an empty string or an empty JSON array, is treated
// as "no table for this date".
if (_check.length()<=5) { 
_loaddefault();
 }else {
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_check);
_lst = new anywheresoftware.b4a.objects.collections.List();
_lst = _parser.NextArray();
if (_lst.getSize()>0) { 
_mapitem = new anywheresoftware.b4a.objects.collections.Map();
_mapitem.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_lst.Get((int) (0))));
_tline = BA.ObjectToString(_mapitem.Get((Object)("data")));
// the server sends escaped line breaks; turn them into real ones so the lines can be read back as a list
if (_tline.contains("\\r\\n")) { 
_tline = _tline.replace("\\r\\n",anywheresoftware.b4a.keywords.Common.CRLF);
 };
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"tmp",_tline);
_lines = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"tmp");
anywheresoftware.b4a.keywords.Common.LogImpl("13145807",_tline,0);
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_cs.Initialize().Color((int) (-16143)).Size((int) (20)).Append(BA.ObjectToCharSequence("Modern\n")).Color(anywheresoftware.b4a.keywords.Common.Colors.Black).Size((int) (30)).Append(BA.ObjectToCharSequence(_lines.Get((int) (0)))).PopAll();
mostCurrent._ninemodern.setText(BA.ObjectToCharSequence(_cs.getObject()));
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_cs.Initialize().Color((int) (-16143)).Size((int) (20)).Append(BA.ObjectToCharSequence("Internet\n")).Color(anywheresoftware.b4a.keywords.Common.Colors.Black).Size((int) (30)).Append(BA.ObjectToCharSequence(_lines.Get((int) (1)))).PopAll();
mostCurrent._nineinternet.setText(BA.ObjectToCharSequence(_cs.getObject()));
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_cs.Initialize().Color((int) (-16143)).Size((int) (20)).Append(BA.ObjectToCharSequence("Modern\n")).Color(anywheresoftware.b4a.keywords.Common.Colors.Black).Size((int) (30)).Append(BA.ObjectToCharSequence(_lines.Get((int) (2)))).PopAll();
mostCurrent._twomodern.setText(BA.ObjectToCharSequence(_cs.getObject()));
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_cs.Initialize().Color((int) (-16143)).Size((int) (20)).Append(BA.ObjectToCharSequence("Internet\n")).Color(anywheresoftware.b4a.keywords.Common.Colors.Black).Size((int) (30)).Append(BA.ObjectToCharSequence(_lines.Get((int) (3)))).PopAll();
mostCurrent._twointernet.setText(BA.ObjectToCharSequence(_cs.getObject()));
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_cs.Initialize().Color((int) (-16143)).Append(BA.ObjectToCharSequence("12:00 PM: ")).Color((int) (-789060352)).Append(BA.ObjectToCharSequence(_lines.Get((int) (4)))).PopAll();
mostCurrent._twelve.setText(BA.ObjectToCharSequence(_cs.getObject()));
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_cs.Initialize().Color((int) (-16143)).Append(BA.ObjectToCharSequence("04:30 PM: ")).Color((int) (-789060352)).Append(BA.ObjectToCharSequence(_lines.Get((int) (5)))).PopAll();
mostCurrent._fourty.setText(BA.ObjectToCharSequence(_cs.getObject()));
anywheresoftware.b4a.keywords.Common.LogImpl("13145827","Load From Online",0);
 }else {
_loaddefault();
 };
 };
 break; }
}
;
 };
 }else {
// A failed ads config request shows a toast and closes this screen. Any other failure shows the
// placeholders.
if (_j._jobname.equals(_adloader)) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("connection too weak !"),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.Finish();
 }else {
_loaddefault();
 };
 };
// The lookup can miss, because `_setloader` is never added to the list and a pause empties it.
if (_joblist.IndexOf((Object)(_j))>-1) { 
_joblist.RemoveAt(_joblist.IndexOf((Object)(_j)));
 };
// Undoes the re-targeting done in `_activity_pause`, so the next live reply comes back here.
_setloader._initialize(processBA,"Setloader",main.getObject());
_newer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Puts "??" back into all six table labels. It is used when the table reply is empty, short or
 * failed.
 */
public static String  _loaddefault() throws Exception{
anywheresoftware.b4a.objects.CSBuilder _cs = null;
anywheresoftware.b4a.keywords.Common.LogImpl("13211265","Load from Offline",0);
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_cs.Initialize().Color((int) (-16143)).Size((int) (20)).Append(BA.ObjectToCharSequence("Modern\n")).Color(anywheresoftware.b4a.keywords.Common.Colors.Black).Size((int) (30)).Append(BA.ObjectToCharSequence("??")).PopAll();
mostCurrent._ninemodern.setText(BA.ObjectToCharSequence(_cs.getObject()));
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_cs.Initialize().Color((int) (-16143)).Size((int) (20)).Append(BA.ObjectToCharSequence("Internet\n")).Color(anywheresoftware.b4a.keywords.Common.Colors.Black).Size((int) (30)).Append(BA.ObjectToCharSequence("??")).PopAll();
mostCurrent._nineinternet.setText(BA.ObjectToCharSequence(_cs.getObject()));
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_cs.Initialize().Color((int) (-16143)).Size((int) (20)).Append(BA.ObjectToCharSequence("Modern\n")).Color(anywheresoftware.b4a.keywords.Common.Colors.Black).Size((int) (30)).Append(BA.ObjectToCharSequence("??")).PopAll();
mostCurrent._twomodern.setText(BA.ObjectToCharSequence(_cs.getObject()));
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_cs.Initialize().Color((int) (-16143)).Size((int) (20)).Append(BA.ObjectToCharSequence("Internet\n")).Color(anywheresoftware.b4a.keywords.Common.Colors.Black).Size((int) (30)).Append(BA.ObjectToCharSequence("??")).PopAll();
mostCurrent._twointernet.setText(BA.ObjectToCharSequence(_cs.getObject()));
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_cs.Initialize().Color((int) (-16143)).Append(BA.ObjectToCharSequence("12:00 PM: ")).Color((int) (-789060352)).Append(BA.ObjectToCharSequence("??")).PopAll();
mostCurrent._twelve.setText(BA.ObjectToCharSequence(_cs.getObject()));
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_cs.Initialize().Color((int) (-16143)).Append(BA.ObjectToCharSequence("04:30 PM: ")).Color((int) (-789060352)).Append(BA.ObjectToCharSequence("??")).PopAll();
mostCurrent._fourty.setText(BA.ObjectToCharSequence(_cs.getObject()));
return "";
}
/**
 * Shows dashes while a fetch is pending and disables the timer so only one fetch runs at a time.
 * It relies on `_jobdone` having just re-initialized `_setloader` for this module.
 */
public static String  _newer_tick() throws Exception{
anywheresoftware.b4a.objects.CSBuilder _cs = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _h = null;
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_cs.Initialize().Color((int) (-16143)).Append(BA.ObjectToCharSequence("SET: ")).Color((int) (-789060352)).Append(BA.ObjectToCharSequence("-- -- --")).PopAll();
mostCurrent._sett.setText(BA.ObjectToCharSequence(_cs.getObject()));
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_cs.Initialize().Color((int) (-16143)).Append(BA.ObjectToCharSequence("VAL: ")).Color((int) (-789060352)).Append(BA.ObjectToCharSequence("-- -- --")).PopAll();
mostCurrent._val.setText(BA.ObjectToCharSequence(_cs.getObject()));
_h = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_h.Initialize2((int) (1902641152),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),(int) (-1677787136));
mostCurrent._sett.setBackground((android.graphics.drawable.Drawable)(_h.getObject()));
_h = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_h.Initialize2((int) (1902641152),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),(int) (-1677787136));
mostCurrent._val.setBackground((android.graphics.drawable.Drawable)(_h.getObject()));
mostCurrent._num.setText(BA.ObjectToCharSequence("- -"));
_h = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_h.Initialize2((int) (1902641152),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),(int) (-789060352));
mostCurrent._num.setBackground((android.graphics.drawable.Drawable)(_h.getObject()));
_newer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_setloader._download("https://results-feed.example/live.php");
return "";
}
/**
 * Sets `tdpresend._returnmodule` before starting that activity and closes this one.
 */
public static String  _precent_click() throws Exception{
mostCurrent._activity.Finish();
tdpresend._returnmodule = main.getObject();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(tdpresend.getObject()));
return "";
}
/**
 * Runs the process-level globals of every module once per process. It wraps any checked exception
 * in a RuntimeException.
 */
public static void initializeProcessGlobals() {
    
    if (main.processGlobalsRun == false) {
	    main.processGlobalsRun = true;
		try {
		        main._process_globals();
starter._process_globals();
threed._process_globals();
tdpresend._process_globals();
chat._process_globals();
apk2d._process_globals();
notiview._process_globals();
httputils2service._process_globals();
		
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
}
/**
 * Process-wide defaults. `_querydate` starts empty and is set by `_activity_resume`.
 */
public static String  _process_globals() throws Exception{
_joblist = new anywheresoftware.b4a.objects.collections.List();
_site = "https://results-feed.example/twod.php";
_setloader = new httpjob();
_newer = new anywheresoftware.b4a.objects.Timer();
_timetimer = new anywheresoftware.b4a.objects.Timer();
_querydate = "";
_twodecheck = "TwodeCheck";
_adloader = "adloader";
_banner = "";
_inter = "";
return "";
}
/**
 * Stops the poll timer, points `_setloader` at this module and starts a live download. The
 * resulting `_jobdone` re-enables the timer.
 */
public static String  _refresh() throws Exception{
_newer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_setloader._initialize(processBA,"Setloader",main.getObject());
_setloader._download("https://results-feed.example/live.php");
return "";
}
/**
 * Opens a date dialog preset to the current table date. On a positive answer it stores the picked
 * date in dashed form, updates the date label and queries the table for that date.
 */
public static String  _search_click() throws Exception{
anywheresoftware.b4a.agraham.dialogs.InputDialog.DateDialog _mydialog = null;
String _date = "";
anywheresoftware.b4a.objects.CSBuilder _cs = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _db = null;
_mydialog = new anywheresoftware.b4a.agraham.dialogs.InputDialog.DateDialog();
// DateParse needs the slash form, so the dashes stored in `_querydate` are turned back into
// slashes.
_mydialog.setDateTicks(anywheresoftware.b4a.keywords.Common.DateTime.DateParse(_querydate.replace("-","/")));
_mydialog.Show("","","Search","","",mostCurrent.activityBA,(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
if (_mydialog.getResponse()==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_querydate = anywheresoftware.b4a.keywords.Common.DateTime.Date(_mydialog.getDateTicks());
_date = _querydate;
_querydate = _querydate.replace("/","-");
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_cs.Initialize().Color((int) (-16143)).Append(BA.ObjectToCharSequence("DATE OF TABLE: ")).Color((int) (-789060352)).Append(BA.ObjectToCharSequence(_date)).PopAll();
mostCurrent._tabledate.setText(BA.ObjectToCharSequence(_cs.getObject()));
_db = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_db.Initialize2((int) (1902641152),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),(int) (-1677787136));
mostCurrent._tabledate.setBackground((android.graphics.drawable.Drawable)(_db.getObject()));
_setloader._initialize(processBA,"Setloader",main.getObject());
_executeremotequery("SELECT data  FROM  twoD  WHERE date='"+_querydate+"'",_twodecheck);
 };
return "";
}
/**
 * Finishes this screen before starting the other one, so back navigation does not return here.
 */
public static String  _three_click() throws Exception{
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(threed.getObject()));
return "";
}
/**
 * Formats the current time as 12-hour "hh:mm , ss" with an AM or PM suffix and pads each field to
 * two digits. For example, 13:05:07 becomes hour 1, shown as "01:05 , 07  PM". Noon keeps 12 and
 * shows PM, and hour 0 becomes 12 with AM.
 */
public static String  _timetimer_tick() throws Exception{
double _hours = 0;
double _minutes = 0;
double _second = 0;
String _hh = "";
String _mm = "";
String _ss = "";
anywheresoftware.b4a.objects.CSBuilder _cs = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _db = null;
_hours = anywheresoftware.b4a.keywords.Common.DateTime.GetHour(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
_minutes = anywheresoftware.b4a.keywords.Common.DateTime.GetMinute(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
_second = anywheresoftware.b4a.keywords.Common.DateTime.GetSecond(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
_cs = new anywheresoftware.b4a.objects.CSBuilder();
if (_hours>=12) { 
if (_hours>12) { 
_hours = _hours-12;};
_hh = BA.NumberToString(_hours);
_mm = BA.NumberToString(_minutes);
_ss = BA.NumberToString(_second);
if (_hh.length()==1) { 
_hh = "0"+_hh;};
if (_mm.length()==1) { 
_mm = "0"+_mm;};
if (_ss.length()==1) { 
_ss = "0"+_ss;};
_cs.Initialize().Color((int) (-16143)).Append(BA.ObjectToCharSequence("TIME: ")).Color((int) (-789060352)).Append(BA.ObjectToCharSequence(_hh+":"+_mm+" , "+_ss)).Color(anywheresoftware.b4a.keywords.Common.Colors.White).Append(BA.ObjectToCharSequence("  PM")).PopAll();
 }else {
if (_hours==0) { 
_hours = 12;};
_hh = BA.NumberToString(_hours);
_mm = BA.NumberToString(_minutes);
_ss = BA.NumberToString(_second);
if (_hh.length()==1) { 
_hh = "0"+_hh;};
if (_mm.length()==1) { 
_mm = "0"+_mm;};
if (_ss.length()==1) { 
_ss = "0"+_ss;};
_cs.Initialize().Color((int) (-16143)).Append(BA.ObjectToCharSequence("TIME: ")).Color((int) (-789060352)).Append(BA.ObjectToCharSequence(_hh+":"+_mm+" , "+_ss)).Color(anywheresoftware.b4a.keywords.Common.Colors.White).Append(BA.ObjectToCharSequence("  AM")).PopAll();
 };
mostCurrent._clock.setText(BA.ObjectToCharSequence(_cs.getObject()));
_db = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_db.Initialize2((int) (1902641152),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),(int) (-1677787136));
mostCurrent._clock.setBackground((android.graphics.drawable.Drawable)(_db.getObject()));
return "";
}

/**
 * Reposts itself every 5 ms until the root layout reports a width. It then pins the layout params
 * to the measured size and runs afterFirstLayout once for this creation.
 */
static class WaitForLayout implements Runnable {
	public void run() {
		if (afterFirstLayout)
			return;
		if (mostCurrent == null)
			return;
        
		if (mostCurrent.layout.getWidth() == 0) {
			BA.handler.postDelayed(this, 5);
			return;
		}
		mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
		mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
		afterFirstLayout = true;
		mostCurrent.afterFirstLayout();
	}
}
/**
 * Setup order matters: build the per-instance BA, publish it weakly, wrap the activity, run
 * process and instance globals, and only then raise `activity_create`. Resume runs only if this
 * instance is still current after create.
 */
private void afterFirstLayout() {
    if (this != mostCurrent)
		return;
	activityBA = new BA(this, layout, processBA, "com.zennotro.newapptd", "com.zennotro.newapptd.main");
	processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
    anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
    _activity = new ActivityWrapper(activityBA, "activity");
    anywheresoftware.b4a.Msgbox.isDismissing = false;
    if (BA.isShellModeRuntimeCheck(processBA)) {
		if (isFirst)
			processBA.raiseEvent2(null, true, "SHELL", false);
		processBA.raiseEvent2(null, true, "CREATE", true, "com.zennotro.newapptd.main", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
		_activity.reinitializeForShell(activityBA, "activity");
    }
    initializeProcessGlobals();		
    initializeGlobals();
    
    BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
    processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
	isFirst = false;
	// The activity may have been paused or replaced while `activity_create` ran. In that case the
	// resume steps are skipped.
	if (this != mostCurrent)
		return;
    processBA.setActivityPaused(false);
    BA.LogInfo("** Activity (main) Resume **");
    processBA.raiseEvent(null, "activity_resume");
    // Asks the platform to rebuild the options menu, so items added during create appear. The call
    // is made by reflection on API level 11 and above.
    if (android.os.Build.VERSION.SDK_INT >= 11) {
		try {
			android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
/**
 * Collects items added before the menu exists. onCreateOptionsMenu turns them into real menu
 * entries.
 */
public void addMenuItem(B4AMenuItem item) {
	if (menuItems == null)
		menuItems =new ArrayList<B4AMenuItem>();
	menuItems.add(item);
}
@Override
 public boolean onCreateOptionsMenu(android.view.Menu menu) {
	 super.onCreateOptionsMenu(menu);
	    try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
		if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
			return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
			if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
	return true;
}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // This is the id the platform uses for the action bar home item, which matches the event
    // raised here.
    if (item.getItemId() == 16908332) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
 @Override
public boolean onPrepareOptionsMenu(android.view.Menu menu) {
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
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return main.class;
	}
    /**
     * On API 18 and above, the back key is consumed at once and its handler runs later on the main
     * thread. Other keys run the handler immediately and are consumed only if it returns true.
     */
    private Boolean onKeyDownHandler(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == android.view.KeyEvent.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return false;
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null or true result from the sub consumes the key. A false result on back finishes the
		 * activity, which is the path `_activity_keypress` takes, since it always returns false.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}
		
	}
    @Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		if (onKeyDownHandler(keyCode, event))
			return true;
		else
			return super.onKeyDown(keyCode, event);
	}
    @Override 
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
    	if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
    		return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// As with key down, a null or true result consumes the event.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
        super.onPause();
        // Ignores pauses of an instance that never finished setup or is no longer current.
        if (_activity == null || this != mostCurrent)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
		    processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // From here on, static subs see no current activity until the next onResume.
        mostCurrent = null;

        // An instance that pauses without finishing is remembered, so that a new onCreate can
        // finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
        super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // On the first resume, afterFirstLayout raises `activity_resume` itself instead of this
        // method.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Raises `activity_resume` on a later turn of the main thread. It only does so if the activity
     * that posted it is still the current one, both before and after unpausing.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			main mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// The hook receives only the request and result codes, not the Intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

public void onRequestPermissionsResult(int requestCode,
	String[] permissions, int[] grantResults) {
	// Raises one event per permission with a flag that is true when the platform's result for it
	// is 0, which means granted.
	for (int i = 0;i < permissions.length;i++) {
		Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
		processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
	}
	
}
}
