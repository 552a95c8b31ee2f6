/*
 * Lays out the splash screen: the background panel spans the full width with its height scaled by
 * a size factor, the icon is centered near the top, and four labels are centered horizontally,
 * keeping their widths.
 */
package com.talrodex.crmonitorfree.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_layoutsplash{
public static void LS_320x480_1(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
// Diff is how far width plus height exceeds 800 scale units; 720 by 1280 at scale 2 gives
// 2000/1600-1 = 0.25, so Rate is 1.05.
String Diff = BA.NumberToString((1.0*width+1.0*height)/(320.0*scale+480.0*scale)-1);
double Rate = 1+Double.parseDouble(Diff)*Double.parseDouble("0.2");
String NewRate = BA.NumberToString(Rate);
//pnlsplash
views.get("pnlsplash").vw.setLeft((int)((0.0) - (0.0)));
views.get("pnlsplash").vw.setWidth((int)((1*width) - (0.0)));
views.get("pnlsplash").vw.setTop((int)((0.0) - (0.0)));
views.get("pnlsplash").vw.setHeight((int)((views.get("pnlsplash").vw.getHeight()*Double.parseDouble(NewRate)) - (0.0)));
//pnlsplashicon
views.get("pnlsplashicon").vw.setLeft((int)((0.5*width - views.get("pnlsplashicon").vw.getWidth()/2)));
views.get("pnlsplashicon").vw.setTop((int)(5.0*scale));
// The 5*scale terms cancel, so only the icon's height is scaled; its width stays as designed.
views.get("pnlsplashicon").vw.setHeight((int)((views.get("pnlsplashicon").vw.getHeight()*Double.parseDouble(NewRate) + 5.0*scale) - (5.0*scale)));
//lblsplash1
views.get("lblsplash1").vw.setLeft((int)((0.5*width - views.get("lblsplash1").vw.getWidth()/2)));
//lblsplash2
views.get("lblsplash2").vw.setLeft((int)((0.5*width - views.get("lblsplash2").vw.getWidth()/2)));
//lblsplash3
views.get("lblsplash3").vw.setLeft((int)((0.5*width - views.get("lblsplash3").vw.getWidth()/2)));
//lblsplash4
views.get("lblsplash4").vw.setLeft((int)((0.5*width - views.get("lblsplash4").vw.getWidth()/2)));
}
}
