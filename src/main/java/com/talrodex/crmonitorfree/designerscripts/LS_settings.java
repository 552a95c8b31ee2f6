/*
 * Lays out the settings screen: an inset container panel and three full-width panels stacked from
 * the top, where each stacked panel's height is the previous panel's new height times a size
 * factor.
 */
package com.talrodex.crmonitorfree.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_settings{
public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
String Diff = BA.NumberToString((1.0*width+1.0*height)/(320.0*scale+480.0*scale)-1);
double Rate = 1+Double.parseDouble(Diff)*Double.parseDouble("0.2");
String NewRate = BA.NumberToString(Rate);
//pnlsettings
views.get("pnlsettings").vw.setLeft((int)((0.03*width) - (0.0)));
views.get("pnlsettings").vw.setWidth((int)((0.97*width) - (0.03*width)));
views.get("pnlsettings").vw.setTop((int)((0.156*height) - (0.0)));
// The panel runs from 3% to 97% of the width and starts at 15.6% of the height, with its own
// height scaled by the rate.
views.get("pnlsettings").vw.setHeight((int)((0.156*height + views.get("pnlsettings").vw.getHeight()*Double.parseDouble(NewRate)) - (0.156*height)));
//pnlsound
views.get("pnlsound").vw.setLeft((int)((0.0) - (0.0)));
views.get("pnlsound").vw.setWidth((int)((1*width) - (0.0)));
views.get("pnlsound").vw.setTop((int)((0.0) - (0.0)));
// Top was just set to 0, so this is the designed height times the rate.
views.get("pnlsound").vw.setHeight((int)(((views.get("pnlsound").vw.getTop() + views.get("pnlsound").vw.getHeight())*Double.parseDouble(NewRate)) - (0.0)));
//pnlrepeat
views.get("pnlrepeat").vw.setLeft((int)((0.0) - (0.0)));
views.get("pnlrepeat").vw.setWidth((int)((1*width) - (0.0)));
// Each following panel starts at the bottom of the one above, so these lines depend on the earlier
// assignments; with rate 1.05 and a 50-pixel sound panel, heights run 52, 54 and 56.
views.get("pnlrepeat").vw.setTop((int)((views.get("pnlsound").vw.getTop() + views.get("pnlsound").vw.getHeight())));
views.get("pnlrepeat").vw.setHeight((int)((views.get("pnlsound").vw.getTop() + views.get("pnlsound").vw.getHeight()) + views.get("pnlsound").vw.getHeight()*Double.parseDouble(NewRate) - (views.get("pnlsound").vw.getTop() + views.get("pnlsound").vw.getHeight())));
//pnlsave
views.get("pnlsave").vw.setLeft((int)((0.0) - (0.0)));
views.get("pnlsave").vw.setWidth((int)((1*width) - (0.0)));
views.get("pnlsave").vw.setTop((int)((views.get("pnlrepeat").vw.getTop() + views.get("pnlrepeat").vw.getHeight())));
views.get("pnlsave").vw.setHeight((int)((views.get("pnlrepeat").vw.getTop() + views.get("pnlrepeat").vw.getHeight()) + views.get("pnlrepeat").vw.getHeight()*Double.parseDouble(NewRate) - (views.get("pnlrepeat").vw.getTop() + views.get("pnlrepeat").vw.getHeight())));
}
}
