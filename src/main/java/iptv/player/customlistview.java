package iptv.player;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;

/**
 * A vertical scrolling list of row panels: each row is the panel given to _add, placed below the
 * previous one across the full width of the list.
 */
public class customlistview {
public BA ba;
public ScrollView _sv = null;
public PanelWrapper _items = null;
/**
 * Y of the next row: the sum of the heights added since the last clear. Rows of 50 and 60 put the
 * third row's top at 110.
 */
public int _bottom = 0;

public String  _initialize(BA _ba,Object _vcallback,String _veventname) throws Exception{
ba = _ba;
_sv = new ScrollView(ba.context);
_items = new PanelWrapper();
_items.Initialize(ba,"");
_sv.addView((View)(_items.getObject()),new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.WRAP_CONTENT));
return "";
}
/**
 * The list fills the designer's base panel and follows its size.
 */
public String  _designercreateview(PanelWrapper _base,anywheresoftware.b4a.objects.LabelWrapper _lbl,anywheresoftware.b4a.objects.collections.Map _props) throws Exception{
_base.AddView((View)(_sv),(int) (0),(int) (0),FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.MATCH_PARENT);
return "";
}
public String  _add(PanelWrapper _pnl,int _itemheight,Object _value) throws Exception{
_items.AddView((View)(_pnl.getObject()),(int) (0),_bottom,FrameLayout.LayoutParams.MATCH_PARENT,_itemheight);
// Heights only add up, so rows never overlap. A row of height 0 leaves the next row at the same
// top.
_bottom = (int) (_bottom+_itemheight);
return "";
}
public String  _clear() throws Exception{
_items.RemoveAllViews();
// The next added row starts at the top again.
_bottom = (int) (0);
return "";
}
public ConcreteViewWrapper  _asview() throws Exception{
return AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_sv));
}
/**
 * Indexes follow the order rows were added, counted from 0 and restarted by _clear.
 */
public PanelWrapper  _getpanel(int _index) throws Exception{
return AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), _items.getObject().getChildAt(_index));
}
/**
 * The index of the row that holds the view, found by walking up to the row panel.
 */
public int  _getitemfromview(ConcreteViewWrapper _v) throws Exception{
View _row = _v.getObject();
// The view must lie inside a row of this list: the walk stops only at a direct child of the items
// panel.
while (_row.getParent() != _items.getObject()) {
_row = (View) (_row.getParent());
}
return _items.getObject().indexOfChild(_row);
}
}
