/*
 * Lays out the views of one screen by setting each view's top, left, width and height from the
 * screen width and height, a density scale, and the edges of other views. Three size-specific
 * methods and one general method share the same signature and the same four opening statements.
 * Those statements compute a factor named ScaleRate, held as text, from how far width plus height
 * exceeds 800 times the scale. There are no fields: all state lives in the view wrappers inside
 * the map passed in. Within a method, statements run top to bottom and many read positions written
 * by earlier statements, so reordering them changes the result.
 */
package com.talrodex.crmonitorfree.designerscripts;

/**
 * Holds only static layout methods and stores nothing. Each method's only inputs are its four
 * parameters plus whatever geometry the wrappers already carry when the method is entered.
 */
public class LS_main
{
	/**
	 * Adjusts the views for the 320x480 variant. pnlsettings moves to about 5.2% of the height and
	 * its height is multiplied by ScaleRate. pnlbrplot is pinned to the right margin, level with
	 * lblbrrate, and campanel and prgbar1 are centred horizontally. prgbar1 sits 2% of the height
	 * below lblmainhelp, and prgbar2 sits 7% down and 5% of the width to the right of btncamstart.
	 * lblcamqual and lblcamqualval then follow lblcamhbrateval in one row. Every name looked up
	 * must be a key of views: LinkedHashMap.get returns null for a missing key, and the .vw access
	 * then throws NullPointerException.
	 */
	public static void LS_320x480_1 (java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		// Hands the fixed value 0.3 to LayoutBuilder's scale-rate setting before any view moves.
		// The local ScaleRate computed below does not read this value back; its own sensitivity is
		// the separate 0.2 held in ScaleRateSens.
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
		// First pass of ScaleRate: width plus height, divided by the same sum for a 320x480 screen
		// at this scale, minus one. At width 320, height 480 and scale 1 this is 800/800 - 1 = 0.
		// At 480x800 with scale 1.5 it is 1280/1200 - 1 ≈ 0.0667. The result is kept as text via
		// BA.NumberToString and is parsed back with Double.parseDouble wherever it is used.
		String ScaleRate
			= anywheresoftware.b4a.BA.NumberToString((((1.0*width + 1.0*height) / (320.0*scale + 480.0*scale)) - 1.0));
		// Sensitivity that damps the size ratio, so only 20% of the relative excess over the
		// reference size reaches the final factor.
		double ScaleRateSens
			= Double.parseDouble("0.2");
		// The final factor is 1 + excess × 0.2, so a screen matching the reference gives exactly
		// 1.0 and larger screens give slightly more. At 480x800 with scale 1.5 it is 1 + 0.0667 ×
		// 0.2 ≈ 1.0133; at 800x1280 with scale 1 it is 1 + 1.6 × 0.2 = 1.32. A screen whose width
		// plus height is below 800 × scale gives a factor below 1. In this method the factor only
		// multiplies pnlsettings' height.
		ScaleRate
			= anywheresoftware.b4a.BA.NumberToString((( Double.parseDouble(ScaleRate) * ScaleRateSens) + 1.0));
			//pnlsettings
			views.get("pnlsettings").vw.setTop((int)(0.052000000000000005 * height));
			//pnlsettings
			views.get("pnlsettings").vw.setHeight((int)(Double.parseDouble(ScaleRate) * views.get("pnlsettings").vw.getHeight() + 0.052000000000000005 * height - 0.052000000000000005 * height));
			//pnlbrplot
			views.get("pnlbrplot").vw.setTop(views.get("lblbrrate").vw.getTop());
			// lblbrrate's top is added and then subtracted again, leaving the plot's own current
			// height. For example, top 300 and height 120 give 300 + 120 - 300 = 120. The plot
			// therefore drops to the row of lblbrrate, set by the statement just above, without
			// changing size.
			views.get("pnlbrplot").vw.setHeight(views.get("lblbrrate").vw.getTop() + views.get("pnlbrplot").vw.getHeight() - views.get("lblbrrate").vw.getTop());
			// Right-aligns the plot so its right edge lands at 96.9% of the width. This leaves a
			// 3.1% margin, matching the 0.031 left inset used for the help labels below. With
			// width 320 and plot width 100: 0.969 × 320 = 310.08, minus 100 gives 210.08,
			// truncated to 210.
			views.get("pnlbrplot").vw.setLeft((int)(0.9690000000000001 * width - views.get("pnlbrplot").vw.getWidth()));
			// Subtracting the new left from the same right-edge value reduces algebraically to the
			// plot's current width, so this line and the one above together move the plot to the
			// right margin and keep its width. The expression stays equal to the width only while
			// the same 0.969 constant appears on both sides; editing one copy alone would resize
			// the plot instead of only moving it.
			views.get("pnlbrplot").vw.setWidth((int)(0.9690000000000001 * width - (0.9690000000000001 * width - views.get("pnlbrplot").vw.getWidth())));
			//campanel
			views.get("campanel").vw.setLeft((int)(0.5 * width - views.get("campanel").vw.getWidth() / 2));
			//lblcamhelp
			views.get("lblcamhelp").vw.setLeft((int)(0.031 * width));
			//lblcamhelp
			views.get("lblcamhelp").vw.setWidth((int)(0.031 * width + views.get("lblmainhelp").vw.getWidth() - 0.031 * width));
			//lblmainhelp
			views.get("lblmainhelp").vw.setLeft((int)(0.031 * width));
			//lblmainhelp
			views.get("lblmainhelp").vw.setWidth((int)(0.031 * width + views.get("lblmainhelp").vw.getWidth() - 0.031 * width));
			//prgbar1
			views.get("prgbar1").vw.setTop((int)(0.02 * height + (views.get("lblmainhelp").vw.getHeight() + views.get("lblmainhelp").vw.getTop())));
			//prgbar1
			views.get("prgbar1").vw.setHeight((int)(0.02 * height + (views.get("lblmainhelp").vw.getHeight() + views.get("lblmainhelp").vw.getTop()) + views.get("prgbar1").vw.getHeight() - (0.02 * height + (views.get("lblmainhelp").vw.getHeight() + views.get("lblmainhelp").vw.getTop()))));
			//prgbar1
			views.get("prgbar1").vw.setLeft((int)(0.5 * width - views.get("prgbar1").vw.getWidth() / 2));
			//prgbar2
			views.get("prgbar2").vw.setTop((int)(0.07 * height));
			//prgbar2
			views.get("prgbar2").vw.setHeight((int)(0.07 * height + views.get("prgbar2").vw.getHeight() - 0.07 * height));
			//prgbar2
			views.get("prgbar2").vw.setLeft((int)(views.get("btncamstart").vw.getWidth() + views.get("btncamstart").vw.getLeft() + 0.05 * width));
			//prgbar2
			views.get("prgbar2").vw.setWidth((int)(views.get("btncamstart").vw.getWidth() + views.get("btncamstart").vw.getLeft() + 0.05 * width + views.get("prgbar2").vw.getWidth() - (views.get("btncamstart").vw.getWidth() + views.get("btncamstart").vw.getLeft() + 0.05 * width)));
			//lblcamqual
			views.get("lblcamqual").vw.setLeft(views.get("lblcamhbrateval").vw.getWidth() + views.get("lblcamhbrateval").vw.getLeft());
			//lblcamqual
			views.get("lblcamqual").vw.setWidth(views.get("lblcamhbrateval").vw.getLeft() + views.get("lblcamhbrateval").vw.getWidth() + views.get("lblcamqual").vw.getWidth() - (views.get("lblcamhbrateval").vw.getWidth() + views.get("lblcamhbrateval").vw.getLeft()));
			//lblcamqual
			views.get("lblcamqual").vw.setTop(views.get("lblcamhbrateval").vw.getTop());
			//lblcamqual
			views.get("lblcamqual").vw.setHeight(views.get("lblcamhbrateval").vw.getTop() + views.get("lblcamhbrateval").vw.getHeight() - views.get("lblcamhbrateval").vw.getTop());
			//lblcamqualval
			views.get("lblcamqualval").vw.setLeft(views.get("lblcamqual").vw.getWidth() + views.get("lblcamqual").vw.getLeft());
			//lblcamqualval
			views.get("lblcamqualval").vw.setWidth(views.get("lblcamqual").vw.getLeft() + views.get("lblcamqual").vw.getWidth() + views.get("lblcamqualval").vw.getWidth() - (views.get("lblcamqual").vw.getWidth() + views.get("lblcamqual").vw.getLeft()));
			//lblcamqualval
			views.get("lblcamqualval").vw.setTop(views.get("lblcamqual").vw.getTop());
			//lblcamqualval
			views.get("lblcamqualval").vw.setHeight(views.get("lblcamqual").vw.getTop() + views.get("lblcamqual").vw.getHeight() - views.get("lblcamqual").vw.getTop());
	}
	/**
	 * Adjusts the views for the 480x800 variant. It matches the 320x480 method with three
	 * exceptions: lblcamhelp keeps its own width, lblmainhelp is also moved vertically to 2% of
	 * the height below the bottom of lblbramp, and prgbar2 sits at 5% of the height instead of 7%.
	 * For example, with height 800 and lblbramp at top 400 and height 30, lblmainhelp's top
	 * becomes 400 + 30 + 16 = 446. prgbar1, placed after it, then lands 16 below lblmainhelp's new
	 * bottom.
	 */
	public static void LS_480x800_1 (java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		// Hands LayoutBuilder the same fixed 0.3 as the other methods. The layout steps below use
		// only the locally computed factor and fixed fractions.
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
		// Excess of width plus height over the 320x480 reference at this scale. At 480x800 with
		// scale 1.5 this is 1280 / 1200 - 1 ≈ 0.0667. At scale 2 it is 1280 / 1600 - 1 = -0.2, a
		// negative excess.
		String ScaleRate
			= anywheresoftware.b4a.BA.NumberToString((((1.0*width + 1.0*height) / (320.0*scale + 480.0*scale)) - 1.0));
		// Same 0.2 damping as the other methods; changing it here affects only this variant.
		double ScaleRateSens
			= Double.parseDouble("0.2");
		// Damped factor. For the scale-2 case above it is 1 + (-0.2 × 0.2) = 0.96, so pnlsettings'
		// height is multiplied by 0.96 a few lines below and then truncated to int.
		ScaleRate
			= anywheresoftware.b4a.BA.NumberToString((( Double.parseDouble(ScaleRate) * ScaleRateSens) + 1.0));
			//pnlsettings
			views.get("pnlsettings").vw.setTop((int)(0.052000000000000005 * height));
			//pnlsettings
			views.get("pnlsettings").vw.setHeight((int)(Double.parseDouble(ScaleRate) * views.get("pnlsettings").vw.getHeight() + 0.052000000000000005 * height - 0.052000000000000005 * height));
			//pnlbrplot
			views.get("pnlbrplot").vw.setTop(views.get("lblbrrate").vw.getTop());
			// The plot keeps its own height: with lblbrrate at top 250 and plot height 140, the
			// argument is 250 + 140 - 250 = 140. Only the vertical alignment with lblbrrate, set
			// just above, changes. lblbrrate is not positioned in this method, so its top is
			// whatever it held on entry.
			views.get("pnlbrplot").vw.setHeight(views.get("lblbrrate").vw.getTop() + views.get("pnlbrplot").vw.getHeight() - views.get("lblbrrate").vw.getTop());
			// Places the right margin at 96.9% of the width. With width 480 and plot width 150,
			// 0.969 × 480 = 465.12, minus 150 gives 315.12, truncated to 315.
			views.get("pnlbrplot").vw.setLeft((int)(0.9690000000000001 * width - views.get("pnlbrplot").vw.getWidth()));
			// This reduces to the current plot width: 465.12 - (465.12 - 150) is 150, up to double
			// rounding before the truncating cast. The width is unchanged while the panel sits
			// flush against the right margin.
			views.get("pnlbrplot").vw.setWidth((int)(0.9690000000000001 * width - (0.9690000000000001 * width - views.get("pnlbrplot").vw.getWidth())));
			//campanel
			views.get("campanel").vw.setLeft((int)(0.5 * width - views.get("campanel").vw.getWidth() / 2));
			//lblcamhelp
			views.get("lblcamhelp").vw.setLeft((int)(0.031 * width));
			//lblcamhelp
			views.get("lblcamhelp").vw.setWidth((int)(0.031 * width + views.get("lblcamhelp").vw.getWidth() - 0.031 * width));
			//lblmainhelp
			views.get("lblmainhelp").vw.setLeft((int)(0.031 * width));
			//lblmainhelp
			views.get("lblmainhelp").vw.setWidth((int)(0.031 * width + views.get("lblmainhelp").vw.getWidth() - 0.031 * width));
			//lblmainhelp
			views.get("lblmainhelp").vw.setTop((int)(views.get("lblbramp").vw.getHeight() + views.get("lblbramp").vw.getTop() + 0.02 * height));
			//lblmainhelp
			views.get("lblmainhelp").vw.setHeight((int)(views.get("lblbramp").vw.getHeight() + views.get("lblbramp").vw.getTop() + 0.02 * height + views.get("lblmainhelp").vw.getHeight() - (views.get("lblbramp").vw.getHeight() + views.get("lblbramp").vw.getTop() + 0.02 * height)));
			//prgbar1
			views.get("prgbar1").vw.setTop((int)(0.02 * height + (views.get("lblmainhelp").vw.getHeight() + views.get("lblmainhelp").vw.getTop())));
			//prgbar1
			views.get("prgbar1").vw.setHeight((int)(0.02 * height + (views.get("lblmainhelp").vw.getHeight() + views.get("lblmainhelp").vw.getTop()) + views.get("prgbar1").vw.getHeight() - (0.02 * height + (views.get("lblmainhelp").vw.getHeight() + views.get("lblmainhelp").vw.getTop()))));
			//prgbar1
			views.get("prgbar1").vw.setLeft((int)(0.5 * width - views.get("prgbar1").vw.getWidth() / 2));
			//prgbar2
			views.get("prgbar2").vw.setTop((int)(0.05 * height));
			//prgbar2
			views.get("prgbar2").vw.setHeight((int)(0.05 * height + views.get("prgbar2").vw.getHeight() - 0.05 * height));
			//prgbar2
			views.get("prgbar2").vw.setLeft((int)(views.get("btncamstart").vw.getWidth() + views.get("btncamstart").vw.getLeft() + 0.05 * width));
			//prgbar2
			views.get("prgbar2").vw.setWidth((int)(views.get("btncamstart").vw.getWidth() + views.get("btncamstart").vw.getLeft() + 0.05 * width + views.get("prgbar2").vw.getWidth() - (views.get("btncamstart").vw.getWidth() + views.get("btncamstart").vw.getLeft() + 0.05 * width)));
			//lblcamqual
			views.get("lblcamqual").vw.setLeft(views.get("lblcamhbrateval").vw.getWidth() + views.get("lblcamhbrateval").vw.getLeft());
			//lblcamqual
			views.get("lblcamqual").vw.setWidth(views.get("lblcamhbrateval").vw.getLeft() + views.get("lblcamhbrateval").vw.getWidth() + views.get("lblcamqual").vw.getWidth() - (views.get("lblcamhbrateval").vw.getWidth() + views.get("lblcamhbrateval").vw.getLeft()));
			//lblcamqual
			views.get("lblcamqual").vw.setTop(views.get("lblcamhbrateval").vw.getTop());
			//lblcamqual
			views.get("lblcamqual").vw.setHeight(views.get("lblcamhbrateval").vw.getTop() + views.get("lblcamhbrateval").vw.getHeight() - views.get("lblcamhbrateval").vw.getTop());
			//lblcamqualval
			views.get("lblcamqualval").vw.setLeft(views.get("lblcamqual").vw.getWidth() + views.get("lblcamqual").vw.getLeft());
			//lblcamqualval
			views.get("lblcamqualval").vw.setWidth(views.get("lblcamqual").vw.getLeft() + views.get("lblcamqual").vw.getWidth() + views.get("lblcamqualval").vw.getWidth() - (views.get("lblcamqual").vw.getWidth() + views.get("lblcamqual").vw.getLeft()));
			//lblcamqualval
			views.get("lblcamqualval").vw.setTop(views.get("lblcamqual").vw.getTop());
			//lblcamqualval
			views.get("lblcamqualval").vw.setHeight(views.get("lblcamqual").vw.getTop() + views.get("lblcamqual").vw.getHeight() - views.get("lblcamqual").vw.getTop());
	}
	/**
	 * Adjusts the views for the 800x1280 variant. campanel's top becomes height minus its height
	 * minus 16% of the height, and its height becomes the old height plus 16% of the height, so it
	 * reaches the bottom edge. With height 1280 and panel height 300, the top is (int)775.2 = 775
	 * and the height is (int)504.8 = 504, ending at 1279. lblcamhelp, btncamstart and lblmainhelp
	 * are centred using integer halving: a 201-wide view on an 800-wide screen gets left 400 - 100
	 * = 300. prgbar2 is not positioned here and keeps its incoming geometry.
	 */
	public static void LS_800x1280_1 (java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		// Sets the library scale rate to 0.3, the same value as the other three methods.
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
		// At 800x1280 with scale 1 this is 2080 / 800 - 1 = 1.6. With scale 2 the denominator is
		// 1600 and the excess is 0.3.
		String ScaleRate
			= anywheresoftware.b4a.BA.NumberToString((((1.0*width + 1.0*height) / (320.0*scale + 480.0*scale)) - 1.0));
		// Damping sensitivity; halving it would halve how far ScaleRate moves away from 1.
		double ScaleRateSens
			= Double.parseDouble("0.2");
		// For the two cases above, the factor is 1 + 1.6 × 0.2 = 1.32 and 1 + 0.3 × 0.2 = 1.06.
		// Only pnlsettings' height uses it in this method.
		ScaleRate
			= anywheresoftware.b4a.BA.NumberToString((( Double.parseDouble(ScaleRate) * ScaleRateSens) + 1.0));
			//pnlsettings
			views.get("pnlsettings").vw.setTop((int)(0.052000000000000005 * height));
			//pnlsettings
			views.get("pnlsettings").vw.setHeight((int)(Double.parseDouble(ScaleRate) * views.get("pnlsettings").vw.getHeight() + 0.052000000000000005 * height - 0.052000000000000005 * height));
			//pnlbrplot
			views.get("pnlbrplot").vw.setTop(views.get("lblbrrate").vw.getTop());
			// Keeps the plot's height and aligns it to lblbrrate's top from the statement above,
			// because lblbrrate's top is added in and subtracted back out.
			views.get("pnlbrplot").vw.setHeight(views.get("lblbrrate").vw.getTop() + views.get("pnlbrplot").vw.getHeight() - views.get("lblbrrate").vw.getTop());
			// With width 800 and plot width 200, 0.969 × 800 = 775.2, minus 200 gives 575.2,
			// truncated to 575, so the right edge sits near 775.
			views.get("pnlbrplot").vw.setLeft((int)(0.9690000000000001 * width - views.get("pnlbrplot").vw.getWidth()));
			// Equal to the current width up to double rounding before the cast. Because 0.969
			// appears on both sides, editing only one copy would resize the plot instead of only
			// moving it.
			views.get("pnlbrplot").vw.setWidth((int)(0.9690000000000001 * width - (0.9690000000000001 * width - views.get("pnlbrplot").vw.getWidth())));
			//campanel
			views.get("campanel").vw.setLeft((int)(0.5 * width - views.get("campanel").vw.getWidth() / 2));
			//campanel
			views.get("campanel").vw.setTop((int)(1.0 * height - views.get("campanel").vw.getHeight() - 0.16 * height));
			//campanel
			views.get("campanel").vw.setHeight((int)(1.0 * height - (1.0 * height - views.get("campanel").vw.getHeight() - 0.16 * height)));
			//lblcamhelp
			views.get("lblcamhelp").vw.setLeft((int)(0.5 * width - views.get("lblcamhelp").vw.getWidth() / 2));
			//btncamstart
			views.get("btncamstart").vw.setLeft((int)(0.5 * width - views.get("btncamstart").vw.getWidth() / 2));
			//lblmainhelp
			views.get("lblmainhelp").vw.setLeft((int)(0.5 * width - views.get("lblmainhelp").vw.getWidth() / 2));
			//prgbar1
			views.get("prgbar1").vw.setTop((int)(0.02 * height + (views.get("lblmainhelp").vw.getHeight() + views.get("lblmainhelp").vw.getTop())));
			//prgbar1
			views.get("prgbar1").vw.setHeight((int)(0.02 * height + (views.get("lblmainhelp").vw.getHeight() + views.get("lblmainhelp").vw.getTop()) + views.get("prgbar1").vw.getHeight() - (0.02 * height + (views.get("lblmainhelp").vw.getHeight() + views.get("lblmainhelp").vw.getTop()))));
			//prgbar1
			views.get("prgbar1").vw.setLeft((int)(0.5 * width - views.get("prgbar1").vw.getWidth() / 2));
			//lblcamqual
			views.get("lblcamqual").vw.setLeft(views.get("lblcamhbrateval").vw.getWidth() + views.get("lblcamhbrateval").vw.getLeft());
			//lblcamqual
			views.get("lblcamqual").vw.setWidth(views.get("lblcamhbrateval").vw.getLeft() + views.get("lblcamhbrateval").vw.getWidth() + views.get("lblcamqual").vw.getWidth() - (views.get("lblcamhbrateval").vw.getWidth() + views.get("lblcamhbrateval").vw.getLeft()));
			//lblcamqual
			views.get("lblcamqual").vw.setTop(views.get("lblcamhbrateval").vw.getTop());
			//lblcamqual
			views.get("lblcamqual").vw.setHeight(views.get("lblcamhbrateval").vw.getTop() + views.get("lblcamhbrateval").vw.getHeight() - views.get("lblcamhbrateval").vw.getTop());
			//lblcamqualval
			views.get("lblcamqualval").vw.setLeft(views.get("lblcamqual").vw.getWidth() + views.get("lblcamqual").vw.getLeft());
			//lblcamqualval
			views.get("lblcamqualval").vw.setWidth(views.get("lblcamqual").vw.getLeft() + views.get("lblcamqual").vw.getWidth() + views.get("lblcamqualval").vw.getWidth() - (views.get("lblcamqual").vw.getWidth() + views.get("lblcamqual").vw.getLeft()));
			//lblcamqualval
			views.get("lblcamqualval").vw.setTop(views.get("lblcamqual").vw.getTop());
			//lblcamqualval
			views.get("lblcamqualval").vw.setHeight(views.get("lblcamqual").vw.getTop() + views.get("lblcamqual").vw.getHeight() - views.get("lblcamqual").vw.getTop());
	}
	/**
	 * Lays out the views common to every variant. Full-width panels sit at left 0, with pnlsound,
	 * pnlrepeat, pnlsave and pnlspeech stacked so each starts at the previous one's bottom. The
	 * checkboxes, the repeat field and pnlhbplot are right-aligned at 96.9% of the width. Labels
	 * form a column inset 3.1% from the left, each value label placed to the right of its label.
	 * The splash panel and its texts are centred. Two dialogs are centred on screen, with buttons
	 * at the left and right ends of their label, 10 below it.
	 */
	public static void LS_general (java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		// Same 0.3 library setting as the size-specific methods, applied before any view here is
		// touched.
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
		// Same excess formula. Here the result feeds many more statements, so changing the 320 and
		// 480 reference alters every scaled panel height and the start buttons' widths.
		String ScaleRate
			= anywheresoftware.b4a.BA.NumberToString((((1.0*width + 1.0*height) / (320.0*scale + 480.0*scale)) - 1.0));
		// 0.2 keeps scaled heights close to their designed values: a 60% excess becomes only a 12%
		// enlargement.
		double ScaleRateSens
			= Double.parseDouble("0.2");
		// ScaleRate scales heights in two ways. pnlmain, pnlsound, pnlspeech and pnlsplash
		// multiply their own height, while pnlrepeat and pnlsave take the height of the panel
		// above them times the factor. btnstart and btncamstart are centred on 20% of the width
		// with a scaled width: width 480, button 120 and factor 1.0133 give left (int)(96 - 60.8)
		// = 35 and width (int)121.6 = 121. Where a view is placed twice, as lblsens, tgbsens and
		// lblsplash1 are, the later block's values remain.
		ScaleRate
			= anywheresoftware.b4a.BA.NumberToString((( Double.parseDouble(ScaleRate) * ScaleRateSens) + 1.0));
			//pnlmain
			views.get("pnlmain").vw.setLeft(0);
			//pnlmain
			views.get("pnlmain").vw.setWidth((int)(1.0 * width - 0.0));
			//pnlmain
			views.get("pnlmain").vw.setTop(0);
			//pnlmain
			views.get("pnlmain").vw.setHeight((int)(views.get("pnlmain").vw.getHeight() * Double.parseDouble(ScaleRate) - 0.0));
			//pnlsettings
			views.get("pnlsettings").vw.setLeft(0);
			//pnlsettings
			views.get("pnlsettings").vw.setWidth((int)(1.0 * width - 0.0));
			//pnlsound
			views.get("pnlsound").vw.setLeft(0);
			//pnlsound
			views.get("pnlsound").vw.setWidth((int)(1.0 * width - 0.0));
			//pnlsound
			views.get("pnlsound").vw.setTop(0);
			//pnlsound
			views.get("pnlsound").vw.setHeight((int)(views.get("pnlsound").vw.getHeight() * Double.parseDouble(ScaleRate) - 0.0));
			//pnlrepeat
			views.get("pnlrepeat").vw.setLeft(0);
			//pnlrepeat
			views.get("pnlrepeat").vw.setWidth((int)(1.0 * width - 0.0));
			//pnlrepeat
			views.get("pnlrepeat").vw.setTop(views.get("pnlsound").vw.getHeight() + views.get("pnlsound").vw.getTop());
			//pnlrepeat
			views.get("pnlrepeat").vw.setHeight((int)(views.get("pnlsound").vw.getHeight() + views.get("pnlsound").vw.getTop() + views.get("pnlsound").vw.getHeight() * Double.parseDouble(ScaleRate) - (views.get("pnlsound").vw.getHeight() + views.get("pnlsound").vw.getTop())));
			//pnlsave
			views.get("pnlsave").vw.setLeft(0);
			//pnlsave
			views.get("pnlsave").vw.setWidth((int)(1.0 * width - 0.0));
			//pnlsave
			views.get("pnlsave").vw.setTop(views.get("pnlrepeat").vw.getHeight() + views.get("pnlrepeat").vw.getTop());
			//pnlsave
			views.get("pnlsave").vw.setHeight((int)(views.get("pnlrepeat").vw.getHeight() + views.get("pnlrepeat").vw.getTop() + views.get("pnlrepeat").vw.getHeight() * Double.parseDouble(ScaleRate) - (views.get("pnlrepeat").vw.getHeight() + views.get("pnlrepeat").vw.getTop())));
			//pnlspeech
			views.get("pnlspeech").vw.setLeft(0);
			//pnlspeech
			views.get("pnlspeech").vw.setWidth((int)(1.0 * width - 0.0));
			//pnlspeech
			views.get("pnlspeech").vw.setTop(views.get("pnlsave").vw.getHeight() + views.get("pnlsave").vw.getTop());
			//pnlspeech
			views.get("pnlspeech").vw.setHeight((int)(views.get("pnlsave").vw.getHeight() + views.get("pnlsave").vw.getTop() + views.get("pnlspeech").vw.getHeight() * Double.parseDouble(ScaleRate) - (views.get("pnlsave").vw.getHeight() + views.get("pnlsave").vw.getTop())));
			//chkboxsound
			views.get("chkboxsound").vw.setLeft((int)(0.9690000000000001 * width - views.get("chkboxsound").vw.getWidth()));
			//chkboxsound
			views.get("chkboxsound").vw.setWidth((int)(0.9690000000000001 * width - (0.9690000000000001 * width - views.get("chkboxsound").vw.getWidth())));
			//chkboxsave
			views.get("chkboxsave").vw.setLeft((int)(0.9690000000000001 * width - views.get("chkboxsave").vw.getWidth()));
			//chkboxsave
			views.get("chkboxsave").vw.setWidth((int)(0.9690000000000001 * width - (0.9690000000000001 * width - views.get("chkboxsave").vw.getWidth())));
			//checkboxspeech
			views.get("checkboxspeech").vw.setLeft((int)(0.9690000000000001 * width - views.get("checkboxspeech").vw.getWidth()));
			//checkboxspeech
			views.get("checkboxspeech").vw.setWidth((int)(0.9690000000000001 * width - (0.9690000000000001 * width - views.get("checkboxspeech").vw.getWidth())));
			//edtextrepeat
			views.get("edtextrepeat").vw.setLeft((int)(0.9690000000000001 * width - views.get("edtextrepeat").vw.getWidth()));
			//edtextrepeat
			views.get("edtextrepeat").vw.setWidth((int)(0.9690000000000001 * width - (0.9690000000000001 * width - views.get("edtextrepeat").vw.getWidth())));
			//btnsave
			views.get("btnsave").vw.setLeft(views.get("lblsave1").vw.getWidth() + views.get("lblsave1").vw.getLeft());
			//btnsave
			views.get("btnsave").vw.setWidth(views.get("lblsave1").vw.getLeft() + views.get("lblsave1").vw.getWidth() + views.get("btnsave").vw.getWidth() - (views.get("lblsave1").vw.getWidth() + views.get("lblsave1").vw.getLeft()));
			//btnsave
			views.get("btnsave").vw.setTop(views.get("lblsave1").vw.getTop());
			//btnsave
			views.get("btnsave").vw.setHeight(views.get("lblsave1").vw.getTop() + views.get("btnsave").vw.getHeight() - views.get("lblsave1").vw.getTop());
			//btnstart
			views.get("btnstart").vw.setTop((int)(0.05 * height));
			//btnstart
			views.get("btnstart").vw.setHeight((int)(0.05 * height + views.get("btnstart").vw.getHeight() - 0.05 * height));
			//btnstart
			views.get("btnstart").vw.setLeft((int)(0.2 * width - 0.5 * views.get("btnstart").vw.getWidth() * Double.parseDouble(ScaleRate)));
			//btnstart
			views.get("btnstart").vw.setWidth((int)(0.2 * width + 0.5 * views.get("btnstart").vw.getWidth() * Double.parseDouble(ScaleRate) - (0.2 * width - 0.5 * views.get("btnstart").vw.getWidth() * Double.parseDouble(ScaleRate))));
			//btncamstart
			views.get("btncamstart").vw.setTop((int)(0.05 * height));
			//btncamstart
			views.get("btncamstart").vw.setHeight((int)(0.05 * height + views.get("btncamstart").vw.getHeight() - 0.05 * height));
			//btncamstart
			views.get("btncamstart").vw.setLeft((int)(0.2 * width - 0.5 * views.get("btncamstart").vw.getWidth() * Double.parseDouble(ScaleRate)));
			//btncamstart
			views.get("btncamstart").vw.setWidth((int)(0.2 * width + 0.5 * views.get("btncamstart").vw.getWidth() * Double.parseDouble(ScaleRate) - (0.2 * width - 0.5 * views.get("btncamstart").vw.getWidth() * Double.parseDouble(ScaleRate))));
			//lblsens
			views.get("lblsens").vw.setLeft((int)(views.get("btnstart").vw.getWidth() + views.get("btnstart").vw.getLeft() - 0.05 * width));
			//lblsens
			views.get("lblsens").vw.setWidth((int)(views.get("lblsens").vw.getWidth() + (views.get("btnstart").vw.getLeft() + views.get("btnstart").vw.getWidth()) - 0.05 * width - (views.get("btnstart").vw.getWidth() + views.get("btnstart").vw.getLeft() - 0.05 * width)));
			//lblsens
			views.get("lblsens").vw.setTop(views.get("btnstart").vw.getTop());
			//lblsens
			views.get("lblsens").vw.setHeight(views.get("btnstart").vw.getTop() + views.get("lblsens").vw.getHeight() - views.get("btnstart").vw.getTop());
			//tgbsens
			views.get("tgbsens").vw.setLeft(views.get("lblsens").vw.getWidth() + views.get("lblsens").vw.getLeft());
			//tgbsens
			views.get("tgbsens").vw.setWidth(views.get("lblsens").vw.getLeft() + views.get("lblsens").vw.getWidth() + views.get("tgbsens").vw.getWidth() - (views.get("lblsens").vw.getWidth() + views.get("lblsens").vw.getLeft()));
			//tgbsens
			views.get("tgbsens").vw.setTop(views.get("lblsens").vw.getTop());
			//tgbsens
			views.get("tgbsens").vw.setHeight(views.get("lblsens").vw.getTop() + views.get("lblsens").vw.getHeight() - views.get("lblsens").vw.getTop());
			//lblstatus
			views.get("lblstatus").vw.setLeft((int)(0.031 * width));
			//lblstatus
			views.get("lblstatus").vw.setWidth((int)(0.031 * width + views.get("lblstatus").vw.getWidth() - 0.031 * width));
			//lblstatus
			views.get("lblstatus").vw.setTop((int)(0.015 * height + (views.get("btnstart").vw.getHeight() + views.get("btnstart").vw.getTop())));
			//lblstatus
			views.get("lblstatus").vw.setHeight((int)(0.015 * height + (views.get("btnstart").vw.getHeight() + views.get("btnstart").vw.getTop()) + views.get("lblstatus").vw.getHeight() - (0.015 * height + (views.get("btnstart").vw.getHeight() + views.get("btnstart").vw.getTop()))));
			//lblstatusval
			views.get("lblstatusval").vw.setLeft(views.get("lblstatus").vw.getWidth() + views.get("lblstatus").vw.getLeft());
			//lblstatusval
			views.get("lblstatusval").vw.setWidth(views.get("lblstatus").vw.getLeft() + views.get("lblstatus").vw.getWidth() + views.get("lblstatusval").vw.getWidth() - (views.get("lblstatus").vw.getWidth() + views.get("lblstatus").vw.getLeft()));
			//lblstatusval
			views.get("lblstatusval").vw.setTop((int)(0.015 * height + (views.get("btnstart").vw.getHeight() + views.get("btnstart").vw.getTop())));
			//lblstatusval
			views.get("lblstatusval").vw.setHeight((int)(0.015 * height + (views.get("btnstart").vw.getHeight() + views.get("btnstart").vw.getTop()) + views.get("lblstatusval").vw.getHeight() - (0.015 * height + (views.get("btnstart").vw.getHeight() + views.get("btnstart").vw.getTop()))));
			//lblcamstatus
			views.get("lblcamstatus").vw.setLeft((int)(0.031 * width));
			//lblcamstatus
			views.get("lblcamstatus").vw.setWidth((int)(0.031 * width + views.get("lblcamstatus").vw.getWidth() - 0.031 * width));
			//lblcamstatus
			views.get("lblcamstatus").vw.setTop((int)(0.015 * height + (views.get("btncamstart").vw.getHeight() + views.get("btncamstart").vw.getTop())));
			//lblcamstatus
			views.get("lblcamstatus").vw.setHeight((int)(0.015 * height + (views.get("btncamstart").vw.getHeight() + views.get("btncamstart").vw.getTop()) + views.get("lblstatus").vw.getHeight() - (0.015 * height + (views.get("btncamstart").vw.getHeight() + views.get("btncamstart").vw.getTop()))));
			//lblcamstatusval
			views.get("lblcamstatusval").vw.setLeft(views.get("lblcamstatus").vw.getWidth() + views.get("lblcamstatus").vw.getLeft());
			//lblcamstatusval
			views.get("lblcamstatusval").vw.setWidth(views.get("lblcamstatus").vw.getLeft() + views.get("lblcamstatus").vw.getWidth() + views.get("lblcamstatusval").vw.getWidth() - (views.get("lblcamstatus").vw.getWidth() + views.get("lblcamstatus").vw.getLeft()));
			//lblcamstatusval
			views.get("lblcamstatusval").vw.setTop((int)(0.015 * height + (views.get("btncamstart").vw.getHeight() + views.get("btncamstart").vw.getTop())));
			//lblcamstatusval
			views.get("lblcamstatusval").vw.setHeight((int)(0.015 * height + (views.get("btncamstart").vw.getHeight() + views.get("btncamstart").vw.getTop()) + views.get("lblcamstatusval").vw.getHeight() - (0.015 * height + (views.get("btncamstart").vw.getHeight() + views.get("btncamstart").vw.getTop()))));
			//lblhbrate
			views.get("lblhbrate").vw.setLeft((int)(0.031 * width));
			//lblhbrate
			views.get("lblhbrate").vw.setWidth((int)(0.031 * width + views.get("lblhbrate").vw.getWidth() - 0.031 * width));
			//lblhbrate
			views.get("lblhbrate").vw.setTop((int)(0.01 * height + (views.get("lblstatus").vw.getHeight() + views.get("lblstatus").vw.getTop())));
			//lblhbrate
			views.get("lblhbrate").vw.setHeight((int)(0.01 * height + (views.get("lblstatus").vw.getHeight() + views.get("lblstatus").vw.getTop()) + views.get("lblstatus").vw.getHeight() - (0.01 * height + (views.get("lblstatus").vw.getHeight() + views.get("lblstatus").vw.getTop()))));
			//lblcamhbrate
			views.get("lblcamhbrate").vw.setLeft((int)(0.031 * width));
			//lblcamhbrate
			views.get("lblcamhbrate").vw.setWidth((int)(0.031 * width + views.get("lblcamhbrate").vw.getWidth() - 0.031 * width));
			//lblcamhbrate
			views.get("lblcamhbrate").vw.setTop(views.get("lblcamstatus").vw.getHeight() + views.get("lblcamstatus").vw.getTop());
			//lblcamhbrate
			views.get("lblcamhbrate").vw.setHeight(views.get("lblcamstatus").vw.getTop() + views.get("lblcamstatus").vw.getHeight() + views.get("lblstatus").vw.getHeight() - (views.get("lblcamstatus").vw.getHeight() + views.get("lblcamstatus").vw.getTop()));
			//lblcamhbrateval
			views.get("lblcamhbrateval").vw.setLeft(views.get("lblcamhbrate").vw.getWidth() + views.get("lblcamhbrate").vw.getLeft());
			//lblcamhbrateval
			views.get("lblcamhbrateval").vw.setWidth(views.get("lblcamhbrate").vw.getLeft() + views.get("lblcamhbrate").vw.getWidth() + views.get("lblcamhbrateval").vw.getWidth() - (views.get("lblcamhbrate").vw.getWidth() + views.get("lblcamhbrate").vw.getLeft()));
			//lblcamhbrateval
			views.get("lblcamhbrateval").vw.setTop(views.get("lblcamhbrate").vw.getTop());
			//lblcamhbrateval
			views.get("lblcamhbrateval").vw.setHeight(views.get("lblcamhbrate").vw.getTop() + views.get("lblcamhbrate").vw.getHeight() - views.get("lblcamhbrate").vw.getTop());
			//lblhbamp
			views.get("lblhbamp").vw.setLeft((int)(0.031 * width));
			//lblhbamp
			views.get("lblhbamp").vw.setWidth((int)(0.031 * width + views.get("lblhbamp").vw.getWidth() - 0.031 * width));
			//lblhbamp
			views.get("lblhbamp").vw.setTop(views.get("lblhbrate").vw.getHeight() + views.get("lblhbrate").vw.getTop());
			//lblhbamp
			views.get("lblhbamp").vw.setHeight(views.get("lblhbrate").vw.getTop() + views.get("lblhbrate").vw.getHeight() + views.get("lblhbamp").vw.getHeight() - (views.get("lblhbrate").vw.getHeight() + views.get("lblhbrate").vw.getTop()));
			//lblbrrate
			views.get("lblbrrate").vw.setLeft((int)(0.031 * width));
			//lblbrrate
			views.get("lblbrrate").vw.setWidth((int)(0.031 * width + views.get("lblbrrate").vw.getWidth() - 0.031 * width));
			//lblbrrate
			views.get("lblbrrate").vw.setTop((int)(0.031 * height + (views.get("lblhbamp").vw.getHeight() + views.get("lblhbamp").vw.getTop())));
			//lblbrrate
			views.get("lblbrrate").vw.setHeight((int)(0.031 * height + (views.get("lblhbamp").vw.getHeight() + views.get("lblhbamp").vw.getTop()) + views.get("lblbrrate").vw.getHeight() - (0.031 * height + (views.get("lblhbamp").vw.getHeight() + views.get("lblhbamp").vw.getTop()))));
			//lblbramp
			views.get("lblbramp").vw.setLeft((int)(0.031 * width));
			//lblbramp
			views.get("lblbramp").vw.setWidth((int)(0.031 * width + views.get("lblbramp").vw.getWidth() - 0.031 * width));
			//lblbramp
			views.get("lblbramp").vw.setTop(views.get("lblbrrate").vw.getHeight() + views.get("lblbrrate").vw.getTop());
			//lblbramp
			views.get("lblbramp").vw.setHeight(views.get("lblbrrate").vw.getTop() + views.get("lblbrrate").vw.getHeight() + views.get("lblbramp").vw.getHeight() - (views.get("lblbrrate").vw.getHeight() + views.get("lblbrrate").vw.getTop()));
			//lblhbrateval
			views.get("lblhbrateval").vw.setLeft(views.get("lblhbrate").vw.getWidth() + views.get("lblhbrate").vw.getLeft());
			//lblhbrateval
			views.get("lblhbrateval").vw.setWidth(views.get("lblhbrate").vw.getLeft() + views.get("lblhbrate").vw.getWidth() + views.get("lblhbrateval").vw.getWidth() - (views.get("lblhbrate").vw.getWidth() + views.get("lblhbrate").vw.getLeft()));
			//lblhbrateval
			views.get("lblhbrateval").vw.setTop(views.get("lblhbrate").vw.getTop());
			//lblhbrateval
			views.get("lblhbrateval").vw.setHeight(views.get("lblhbrate").vw.getTop() + views.get("lblhbrate").vw.getHeight() - views.get("lblhbrate").vw.getTop());
			//lblhbampval
			views.get("lblhbampval").vw.setLeft(views.get("lblhbamp").vw.getWidth() + views.get("lblhbamp").vw.getLeft());
			//lblhbampval
			views.get("lblhbampval").vw.setWidth(views.get("lblhbamp").vw.getLeft() + views.get("lblhbamp").vw.getWidth() + views.get("lblhbampval").vw.getWidth() - (views.get("lblhbamp").vw.getWidth() + views.get("lblhbamp").vw.getLeft()));
			//lblhbampval
			views.get("lblhbampval").vw.setTop(views.get("lblhbamp").vw.getTop());
			//lblhbampval
			views.get("lblhbampval").vw.setHeight(views.get("lblhbamp").vw.getTop() + views.get("lblhbamp").vw.getHeight() - views.get("lblhbamp").vw.getTop());
			//lblbrrateval
			views.get("lblbrrateval").vw.setLeft(views.get("lblbrrate").vw.getWidth() + views.get("lblbrrate").vw.getLeft());
			//lblbrrateval
			views.get("lblbrrateval").vw.setWidth(views.get("lblbrrate").vw.getLeft() + views.get("lblbrrate").vw.getWidth() + views.get("lblbrrateval").vw.getWidth() - (views.get("lblbrrate").vw.getWidth() + views.get("lblbrrate").vw.getLeft()));
			//lblbrrateval
			views.get("lblbrrateval").vw.setTop(views.get("lblbrrate").vw.getTop());
			//lblbrrateval
			views.get("lblbrrateval").vw.setHeight(views.get("lblbrrate").vw.getTop() + views.get("lblbrrate").vw.getHeight() - views.get("lblbrrate").vw.getTop());
			//lblbrampval
			views.get("lblbrampval").vw.setLeft(views.get("lblbramp").vw.getWidth() + views.get("lblbramp").vw.getLeft());
			//lblbrampval
			views.get("lblbrampval").vw.setWidth(views.get("lblbramp").vw.getLeft() + views.get("lblbramp").vw.getWidth() + views.get("lblbrampval").vw.getWidth() - (views.get("lblbramp").vw.getWidth() + views.get("lblbramp").vw.getLeft()));
			//lblbrampval
			views.get("lblbrampval").vw.setTop(views.get("lblbramp").vw.getTop());
			//lblbrampval
			views.get("lblbrampval").vw.setHeight(views.get("lblbramp").vw.getTop() + views.get("lblbramp").vw.getHeight() - views.get("lblbramp").vw.getTop());
			//pnlhbplot
			views.get("pnlhbplot").vw.setTop(views.get("lblhbrate").vw.getTop());
			//pnlhbplot
			views.get("pnlhbplot").vw.setHeight(views.get("lblhbrate").vw.getTop() + views.get("pnlhbplot").vw.getHeight() - views.get("lblhbrate").vw.getTop());
			//pnlhbplot
			views.get("pnlhbplot").vw.setLeft((int)(0.9690000000000001 * width - views.get("pnlhbplot").vw.getWidth()));
			//pnlhbplot
			views.get("pnlhbplot").vw.setWidth((int)(0.9690000000000001 * width - (0.9690000000000001 * width - views.get("pnlhbplot").vw.getWidth())));
			//lblsens
			views.get("lblsens").vw.setLeft((int)(views.get("pnlhbplot").vw.getLeft() - 0.05 * width));
			//lblsens
			views.get("lblsens").vw.setWidth((int)(views.get("lblsens").vw.getWidth() + views.get("pnlhbplot").vw.getLeft() - 0.05 * width - (views.get("pnlhbplot").vw.getLeft() - 0.05 * width)));
			//lblsens
			views.get("lblsens").vw.setTop(views.get("btnstart").vw.getTop());
			//lblsens
			views.get("lblsens").vw.setHeight(views.get("btnstart").vw.getTop() + views.get("lblsens").vw.getHeight() - views.get("btnstart").vw.getTop());
			//tgbsens
			views.get("tgbsens").vw.setLeft(views.get("lblsens").vw.getWidth() + views.get("lblsens").vw.getLeft());
			//tgbsens
			views.get("tgbsens").vw.setWidth(views.get("lblsens").vw.getLeft() + views.get("lblsens").vw.getWidth() + views.get("tgbsens").vw.getWidth() - (views.get("lblsens").vw.getWidth() + views.get("lblsens").vw.getLeft()));
			//tgbsens
			views.get("tgbsens").vw.setTop(views.get("lblsens").vw.getTop());
			//tgbsens
			views.get("tgbsens").vw.setHeight(views.get("lblsens").vw.getTop() + views.get("lblsens").vw.getHeight() - views.get("lblsens").vw.getTop());
			//lblcount
			views.get("lblcount").vw.setLeft((int)(0.9690000000000001 * width - views.get("pnlhbplot").vw.getWidth()));
			//lblcount
			views.get("lblcount").vw.setWidth((int)(0.9690000000000001 * width - views.get("pnlhbplot").vw.getWidth() + views.get("lblcount").vw.getWidth() - (0.9690000000000001 * width - views.get("pnlhbplot").vw.getWidth())));
			//lblcount
			views.get("lblcount").vw.setTop(views.get("lblstatus").vw.getTop());
			//lblcount
			views.get("lblcount").vw.setHeight(views.get("lblstatus").vw.getTop() + views.get("lblcount").vw.getHeight() - views.get("lblstatus").vw.getTop());
			//lblcountval
			views.get("lblcountval").vw.setLeft(views.get("lblcount").vw.getWidth() + views.get("lblcount").vw.getLeft());
			//lblcountval
			views.get("lblcountval").vw.setWidth(views.get("lblcount").vw.getLeft() + views.get("lblcount").vw.getWidth() + views.get("lblcountval").vw.getWidth() - (views.get("lblcount").vw.getWidth() + views.get("lblcount").vw.getLeft()));
			//lblcountval
			views.get("lblcountval").vw.setTop(views.get("lblcount").vw.getTop());
			//lblcountval
			views.get("lblcountval").vw.setHeight(views.get("lblcount").vw.getTop() + views.get("lblcount").vw.getHeight() - views.get("lblcount").vw.getTop());
			//pnlsplash
			views.get("pnlsplash").vw.setLeft(0);
			//pnlsplash
			views.get("pnlsplash").vw.setWidth((int)(1.0 * width - 0.0));
			//pnlsplash
			views.get("pnlsplash").vw.setTop(0);
			//pnlsplash
			views.get("pnlsplash").vw.setHeight((int)(Double.parseDouble(ScaleRate) * views.get("pnlsplash").vw.getHeight() - 0.0));
			//pnlsplashicon
			views.get("pnlsplashicon").vw.setLeft((int)(0.5 * width - views.get("pnlsplashicon").vw.getWidth() / 2));
			//pnlsplashicon
			views.get("pnlsplashicon").vw.setTop((int)(0.1 * height));
			//pnlsplashicon
			views.get("pnlsplashicon").vw.setHeight((int)(0.1 * height + views.get("pnlsplashicon").vw.getHeight() - 0.1 * height));
			//lblsplash1
			views.get("lblsplash1").vw.setTop((int)(5.0 * scale + (views.get("pnlsplashicon").vw.getHeight() + views.get("pnlsplashicon").vw.getTop())));
			//lblsplash1
			views.get("lblsplash1").vw.setHeight((int)(5.0 * scale + (views.get("pnlsplashicon").vw.getHeight() + views.get("pnlsplashicon").vw.getTop()) + views.get("lblsplash1").vw.getHeight() - (5.0 * scale + (views.get("pnlsplashicon").vw.getHeight() + views.get("pnlsplashicon").vw.getTop()))));
			//lblsplash1
			views.get("lblsplash1").vw.setLeft((int)(0.5 * width - views.get("lblsplash1").vw.getWidth() / 2));
			//lblsplash2
			views.get("lblsplash2").vw.setLeft((int)(0.5 * width - views.get("lblsplash2").vw.getWidth() / 2));
			//lblsplash3
			views.get("lblsplash3").vw.setLeft((int)(0.5 * width - views.get("lblsplash3").vw.getWidth() / 2));
			//lblsplash1
			views.get("lblsplash1").vw.setTop((int)(0.03 * height + (views.get("pnlsplashicon").vw.getHeight() + views.get("pnlsplashicon").vw.getTop())));
			//lblsplash1
			views.get("lblsplash1").vw.setHeight((int)(0.03 * height + (views.get("pnlsplashicon").vw.getHeight() + views.get("pnlsplashicon").vw.getTop()) + views.get("lblsplash1").vw.getHeight() - (0.03 * height + (views.get("pnlsplashicon").vw.getHeight() + views.get("pnlsplashicon").vw.getTop()))));
			//lblsplash2
			views.get("lblsplash2").vw.setTop((int)(0.01 * height + (views.get("lblsplash1").vw.getHeight() + views.get("lblsplash1").vw.getTop())));
			//lblsplash2
			views.get("lblsplash2").vw.setHeight((int)(0.01 * height + (views.get("lblsplash1").vw.getHeight() + views.get("lblsplash1").vw.getTop()) + views.get("lblsplash2").vw.getHeight() - (0.01 * height + (views.get("lblsplash1").vw.getHeight() + views.get("lblsplash1").vw.getTop()))));
			//lblsplash3
			views.get("lblsplash3").vw.setTop((int)(0.01 * height + (views.get("lblsplash2").vw.getHeight() + views.get("lblsplash2").vw.getTop())));
			//lblsplash3
			views.get("lblsplash3").vw.setHeight((int)(0.01 * height + (views.get("lblsplash2").vw.getHeight() + views.get("lblsplash2").vw.getTop()) + views.get("lblsplash3").vw.getHeight() - (0.01 * height + (views.get("lblsplash2").vw.getHeight() + views.get("lblsplash2").vw.getTop()))));
			//pnlproversion
			views.get("pnlproversion").vw.setTop((int)(0.5 * height - views.get("pnlproversion").vw.getHeight() / 2));
			//pnlproversion
			views.get("pnlproversion").vw.setLeft((int)(0.5 * width - views.get("pnlproversion").vw.getWidth() / 2));
			//btnproversion1
			views.get("btnproversion1").vw.setLeft(views.get("lblproversion1").vw.getLeft());
			//btnproversion1
			views.get("btnproversion1").vw.setWidth(views.get("lblproversion1").vw.getLeft() + views.get("btnproversion1").vw.getWidth() - views.get("lblproversion1").vw.getLeft());
			//btnproversion1
			views.get("btnproversion1").vw.setTop((int)(views.get("lblproversion1").vw.getHeight() + views.get("lblproversion1").vw.getTop() + 10.0));
			//btnproversion1
			views.get("btnproversion1").vw.setHeight((int)(views.get("lblproversion1").vw.getHeight() + views.get("lblproversion1").vw.getTop() + 10.0 + views.get("btnproversion1").vw.getHeight() - (views.get("lblproversion1").vw.getHeight() + views.get("lblproversion1").vw.getTop() + 10.0)));
			//btnproversion2
			views.get("btnproversion2").vw.setLeft(views.get("lblproversion1").vw.getLeft() + views.get("lblproversion1").vw.getWidth() - views.get("btnproversion2").vw.getWidth());
			//btnproversion2
			views.get("btnproversion2").vw.setWidth(views.get("lblproversion1").vw.getLeft() + views.get("lblproversion1").vw.getWidth() - (views.get("lblproversion1").vw.getLeft() + views.get("lblproversion1").vw.getWidth() - views.get("btnproversion2").vw.getWidth()));
			//btnproversion2
			views.get("btnproversion2").vw.setTop((int)(views.get("lblproversion1").vw.getHeight() + views.get("lblproversion1").vw.getTop() + 10.0));
			//btnproversion2
			views.get("btnproversion2").vw.setHeight((int)(views.get("lblproversion1").vw.getHeight() + views.get("lblproversion1").vw.getTop() + 10.0 + views.get("btnproversion2").vw.getHeight() - (views.get("lblproversion1").vw.getHeight() + views.get("lblproversion1").vw.getTop() + 10.0)));
			//pnlreview
			views.get("pnlreview").vw.setTop((int)(0.5 * height - views.get("pnlreview").vw.getHeight() / 2));
			//pnlreview
			views.get("pnlreview").vw.setLeft((int)(0.5 * width - views.get("pnlreview").vw.getWidth() / 2));
			//btnreview1
			views.get("btnreview1").vw.setLeft(views.get("lblreview").vw.getLeft());
			//btnreview1
			views.get("btnreview1").vw.setWidth(views.get("lblreview").vw.getLeft() + views.get("btnreview1").vw.getWidth() - views.get("lblreview").vw.getLeft());
			//btnreview1
			views.get("btnreview1").vw.setTop((int)(views.get("lblreview").vw.getHeight() + views.get("lblreview").vw.getTop() + 10.0));
			//btnreview1
			views.get("btnreview1").vw.setHeight((int)(views.get("lblreview").vw.getHeight() + views.get("lblreview").vw.getTop() + 10.0 + views.get("btnreview1").vw.getHeight() - (views.get("lblreview").vw.getHeight() + views.get("lblreview").vw.getTop() + 10.0)));
			//btnreview2
			views.get("btnreview2").vw.setLeft(views.get("lblreview").vw.getLeft() + views.get("lblreview").vw.getWidth() - views.get("btnreview2").vw.getWidth());
			//btnreview2
			views.get("btnreview2").vw.setWidth(views.get("lblreview").vw.getLeft() + views.get("lblreview").vw.getWidth() - (views.get("lblreview").vw.getLeft() + views.get("lblreview").vw.getWidth() - views.get("btnreview2").vw.getWidth()));
			//btnreview2
			views.get("btnreview2").vw.setTop((int)(views.get("lblreview").vw.getHeight() + views.get("lblreview").vw.getTop() + 10.0));
			//btnreview2
			views.get("btnreview2").vw.setHeight((int)(views.get("lblreview").vw.getHeight() + views.get("lblreview").vw.getTop() + 10.0 + views.get("btnreview2").vw.getHeight() - (views.get("lblreview").vw.getHeight() + views.get("lblreview").vw.getTop() + 10.0)));
	}
}
