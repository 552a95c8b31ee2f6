// Stand-in for the Basic4android runtime's LayoutBuilder: what the designer scripts call.
package anywheresoftware.b4a.keywords;

import android.view.View;
import android.widget.AbsoluteLayout;

public class LayoutBuilder
{
    /** The rate that the designer scripts set before they place their views. */
    public static double scaleRate;

    public static void setScaleRate(double rate)
    {
        scaleRate = rate;
    }

    /** A view of a loaded layout as the designer scripts see it. */
    public static class ViewWrapperAndAnchor
    {
        public final ViewWrapper vw;

        public ViewWrapperAndAnchor(View view)
        {
            this.vw = new ViewWrapper(view);
        }
    }

    /** Reads and writes a view's absolute position and size, in pixels. */
    public static class ViewWrapper
    {
        private final View view;

        ViewWrapper(View view)
        {
            this.view = view;
        }

        private AbsoluteLayout.LayoutParams params()
        {
            return (AbsoluteLayout.LayoutParams) view.getLayoutParams();
        }

        public int getLeft()
        {
            return params().x;
        }

        public int getTop()
        {
            return params().y;
        }

        public int getWidth()
        {
            return params().width;
        }

        public int getHeight()
        {
            return params().height;
        }

        public void setLeft(int left)
        {
            params().x = left;
            view.requestLayout();
        }

        public void setTop(int top)
        {
            params().y = top;
            view.requestLayout();
        }

        public void setWidth(int width)
        {
            params().width = width;
            view.requestLayout();
        }

        public void setHeight(int height)
        {
            params().height = height;
            view.requestLayout();
        }
    }
}
