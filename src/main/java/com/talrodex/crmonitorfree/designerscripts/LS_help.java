/*
 * Stretches the help scroll view over the whole layout area, from the top-left corner to the full
 * width and height passed in.
 */
package com.talrodex.crmonitorfree.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_help{
public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
String Diff = BA.NumberToString((1.0*width+1.0*height)/(320.0*scale+480.0*scale)-1);
double Rate = 1+Double.parseDouble(Diff)*Double.parseDouble("0.2");
String NewRate = BA.NumberToString(Rate);
//scrlviewhelp
views.get("scrlviewhelp").vw.setTop((int)((0.0) - (0.0)));
// Height is the full height argument, so the scroll view's designed height is discarded.
views.get("scrlviewhelp").vw.setHeight((int)((1*height) - (0.0)));
views.get("scrlviewhelp").vw.setLeft((int)((0.0) - (0.0)));
views.get("scrlviewhelp").vw.setWidth((int)((1*width) - (0.0)));
}
}
