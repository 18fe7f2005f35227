/*
 * Builds a purple header bar across the top of a parent panel, with a white title label near its
 * left edge, and lines further views up from the bar's right edge. _initialize must run first,
 * because it creates the bar and label that _set_title and _addto_actionbar use. It also seeds
 * _nextright, which each _addto_actionbar call then moves further left.
 */
package com.zennotro.newapptd;

import anywheresoftware.b4a.BA;

// The hpslide class module: the header bar across the top of a panel, with a title on the left
// and the views added to it placed one beside the other from the right edge.
public class hpslide {
public BA ba;
public anywheresoftware.b4a.objects.PanelWrapper _bar = null;
public anywheresoftware.b4a.objects.LabelWrapper _title = null;
/**
 * The left edge of the view added last, or the bar's width before any view is added.
 */
public int _nextright = 0;

public String  _initialize(BA _ba,anywheresoftware.b4a.objects.PanelWrapper _parent,int _width,Object _module,String _eventname,boolean _right,boolean _left) throws Exception{
ba = _ba;
_bar = new anywheresoftware.b4a.objects.PanelWrapper();
_bar.Initialize(ba,"");
_bar.setColor((int) (0xff4a148c));
_parent.AddView((android.view.View)(_bar.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
_title = new anywheresoftware.b4a.objects.LabelWrapper();
_title.Initialize(ba,"");
_title.setTextSize((float) (20));
_title.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_title.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
_bar.AddView((android.view.View)(_title.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),ba),_bar.getHeight());
_nextright = _bar.getWidth();
return "";
}
public String  _set_title(String _text) throws Exception{
_title.setText(BA.ObjectToCharSequence(_text));
return "";
}
public String  _addto_actionbar(anywheresoftware.b4a.objects.ConcreteViewWrapper _view) throws Exception{
// Each view takes a 64 dip slot: 60 dip of view and a 4 dip gap. With a bar 360 px wide at density
// 1, the first view lands at x 296 and the second at x 232.
_nextright = (int) (_nextright-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (64)));
_bar.AddView((android.view.View)(_view.getObject()),_nextright,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (44)));
return "";
}
}
