/*
 * Positions the measurement screen's main panel, start button, progress bar and two plot panels,
 * with one routine for portrait and one for landscape. Both compute a size factor from width and
 * height, scale widths or heights by it, and center the button horizontally. The bar and plot
 * panels are placed from the button's already-updated left and width, so the button must be laid
 * out first in each routine.
 */
package com.talrodex.crmonitorfree.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_measure{
public static void LS_320x480_1(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
// Diff is how far width plus height exceeds 800 scale units; at 720 by 1280 with scale 2 it is
// 2000/1600-1 = 0.25, giving Rate 1.05.
String Diff = BA.NumberToString((1.0*width+1.0*height)/(320.0*scale+480.0*scale)-1);
double Rate = 1+Double.parseDouble(Diff)*Double.parseDouble("0.2");
String NewRate = BA.NumberToString(Rate);
//pnlmain
views.get("pnlmain").vw.setLeft((int)((0.031*width) - (0.0)));
// Width is right edge minus left edge, so the panel spans 3.1% to 96.9% of the width; at width 320
// that gives left 9 and width 300 after truncation.
views.get("pnlmain").vw.setWidth((int)((0.9690000000000001*width) - (0.031*width)));
views.get("pnlmain").vw.setTop((int)((0.0) - (0.0)));
views.get("pnlmain").vw.setHeight((int)((views.get("pnlmain").vw.getHeight()*Double.parseDouble(NewRate)) - (0.0)));
//btnstart
views.get("btnstart").vw.setTop((int)((0.05*height) - (0.0)));
views.get("btnstart").vw.setHeight((int)((0.05*height + views.get("btnstart").vw.getHeight()) - (0.05*height)));
views.get("btnstart").vw.setLeft((int)((0.5*width - 0.5*views.get("btnstart").vw.getWidth()*Double.parseDouble(NewRate)) - (0.0)));
// The half-widths cancel to the designed width times the rate, centered on the middle; a 100-pixel
// button at rate 1.05 on a 320-wide screen gets left 107 and width 105.
views.get("btnstart").vw.setWidth((int)((0.5*width + 0.5*views.get("btnstart").vw.getWidth()*Double.parseDouble(NewRate)) - (0.5*width - 0.5*views.get("btnstart").vw.getWidth()*Double.parseDouble(NewRate))));
//prgbarmain
views.get("prgbarmain").vw.setLeft((int)((views.get("btnstart").vw.getLeft() + 0.5*views.get("btnstart").vw.getWidth()*Double.parseDouble(NewRate)) - (0.0)));
views.get("prgbarmain").vw.setWidth((int)((views.get("btnstart").vw.getLeft() + 0.5*views.get("btnstart").vw.getWidth()*Double.parseDouble(NewRate) + 0.97*views.get("prgbarmain").vw.getWidth()*Double.parseDouble(NewRate)) - (views.get("btnstart").vw.getLeft() + 0.5*views.get("btnstart").vw.getWidth()*Double.parseDouble(NewRate))));
//pnlhbplot
views.get("pnlhbplot").vw.setLeft((int)((0.01*width + views.get("btnstart").vw.getLeft() + 0.5*views.get("btnstart").vw.getWidth()*Double.parseDouble(NewRate)) - (0.0)));
// The 1% offset on the left is subtracted from the width, which works out to 95% of the scaled
// designed width minus 1% of the screen width.
views.get("pnlhbplot").vw.setWidth((int)((views.get("btnstart").vw.getLeft() + 0.5*views.get("btnstart").vw.getWidth()*Double.parseDouble(NewRate) + 0.95*views.get("pnlhbplot").vw.getWidth()*Double.parseDouble(NewRate)) - (0.01*width + views.get("btnstart").vw.getLeft() + 0.5*views.get("btnstart").vw.getWidth()*Double.parseDouble(NewRate))));
//pnlbrplot
views.get("pnlbrplot").vw.setLeft((int)((0.01*width + views.get("btnstart").vw.getLeft() + 0.5*views.get("btnstart").vw.getWidth()*Double.parseDouble(NewRate)) - (0.0)));
views.get("pnlbrplot").vw.setWidth((int)((views.get("btnstart").vw.getLeft() + 0.5*views.get("btnstart").vw.getWidth()*Double.parseDouble(NewRate) + 0.95*views.get("pnlbrplot").vw.getWidth()*Double.parseDouble(NewRate)) - (0.01*width + views.get("btnstart").vw.getLeft() + 0.5*views.get("btnstart").vw.getWidth()*Double.parseDouble(NewRate))));
}
public static void LS_480x320_1(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
String Diff = BA.NumberToString((1.0*width+1.0*height)/(320.0*scale+480.0*scale)-1);
double Rate = 1+Double.parseDouble(Diff)*Double.parseDouble("0.2");
String NewRate = BA.NumberToString(Rate);
//pnlmain
views.get("pnlmain").vw.setLeft((int)((0.021*width) - (0.0)));
views.get("pnlmain").vw.setWidth((int)((0.9790000000000001*width) - (0.021*width)));
// In landscape the panel starts at about 20% of the height, and only its height is scaled.
views.get("pnlmain").vw.setTop((int)((0.20309999999999997*height) - (0.0)));
views.get("pnlmain").vw.setHeight((int)((0.20309999999999997*height + views.get("pnlmain").vw.getHeight()*Double.parseDouble(NewRate)) - (0.20309999999999997*height)));
//btnstart
views.get("btnstart").vw.setTop((int)((0.05*height) - (0.0)));
views.get("btnstart").vw.setHeight((int)((0.05*height + views.get("btnstart").vw.getHeight()) - (0.05*height)));
views.get("btnstart").vw.setLeft((int)((0.5*width - 0.5*views.get("btnstart").vw.getWidth()*Double.parseDouble(NewRate)) - (0.0)));
views.get("btnstart").vw.setWidth((int)((0.5*width + 0.5*views.get("btnstart").vw.getWidth()*Double.parseDouble(NewRate)) - (0.5*width - 0.5*views.get("btnstart").vw.getWidth()*Double.parseDouble(NewRate))));
//prgbarmain
views.get("prgbarmain").vw.setLeft((int)((views.get("btnstart").vw.getLeft() + views.get("btnstart").vw.getWidth()) *1.05));
// Width works out to the scaled designed width less 5% of the button's right-edge coordinate.
views.get("prgbarmain").vw.setWidth((int)((views.get("btnstart").vw.getLeft() + views.get("btnstart").vw.getWidth() + views.get("prgbarmain").vw.getWidth()*Double.parseDouble(NewRate)) - (views.get("btnstart").vw.getLeft() + views.get("btnstart").vw.getWidth()) *1.05));
views.get("prgbarmain").vw.setTop((int)((0.2*height) - (0.0)));
views.get("prgbarmain").vw.setHeight((int)((0.2*height + views.get("prgbarmain").vw.getHeight()) - (0.2*height)));
//pnlhbplot
views.get("pnlhbplot").vw.setTop((int)((views.get("prgbarmain").vw.getTop() + views.get("prgbarmain").vw.getHeight()) +3));
views.get("pnlhbplot").vw.setHeight((int)((views.get("prgbarmain").vw.getTop() + views.get("prgbarmain").vw.getHeight())+3+ views.get("pnlhbplot").vw.getHeight() - ((views.get("prgbarmain").vw.getTop() + views.get("prgbarmain").vw.getHeight()) +3)));
views.get("pnlhbplot").vw.setLeft((int)((views.get("btnstart").vw.getLeft() + views.get("btnstart").vw.getWidth())));
views.get("pnlhbplot").vw.setWidth((int)((views.get("btnstart").vw.getLeft() + views.get("btnstart").vw.getWidth()) + views.get("pnlhbplot").vw.getWidth()*Double.parseDouble(NewRate) - (views.get("btnstart").vw.getLeft() + views.get("btnstart").vw.getWidth())));
//pnlbrplot
views.get("pnlbrplot").vw.setLeft((int)((views.get("btnstart").vw.getLeft() + views.get("btnstart").vw.getWidth())));
views.get("pnlbrplot").vw.setWidth((int)((views.get("btnstart").vw.getLeft() + views.get("btnstart").vw.getWidth()) + views.get("pnlbrplot").vw.getWidth()*Double.parseDouble(NewRate) - (views.get("btnstart").vw.getLeft() + views.get("btnstart").vw.getWidth())));
// The second plot panel is stacked directly under the first, using the first's updated top and
// height.
views.get("pnlbrplot").vw.setTop((int)((views.get("pnlhbplot").vw.getTop() + views.get("pnlhbplot").vw.getHeight())));
views.get("pnlbrplot").vw.setHeight((int)((views.get("pnlhbplot").vw.getTop() + views.get("pnlhbplot").vw.getHeight()) + views.get("pnlbrplot").vw.getHeight() - (views.get("pnlhbplot").vw.getTop() + views.get("pnlhbplot").vw.getHeight())));
}
}
