/*
 * Gives pages a cover-flow effect. Each page shrinks and slides toward the centre in proportion to
 * its horizontal distance from the pager's midpoint. That distance comes from layout and scroll
 * positions, not from the position argument.
 */
package app.pager2;

import android.content.Context;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import androidx.core.view.ViewCompat;

public class CoverFlowPageTransformer implements ViewPager.PageTransformer
{
    public int offset;
    /**
     * Cached on the first transformPage call from the page's parent, which must therefore be a
     * ViewPager.
     */
    public ViewPager pager;
    public CoverFlowPageTransformer(Context context)
    {
        //将dip（dp）转换成pix（px）的值
        offset = (int) (180 * context.getResources().getDisplayMetrics().density + 0.5f);
    }
    @Override
    public void transformPage(View view, float position)
    {
        //获取ViewPager对象
        if(pager==null)
        {
            pager = (ViewPager) view.getParent();
        }
        //获取当前View在整个viewpager中的位置
        int left = view.getLeft() - pager.getScrollX();
        //得到当前位置与整个viewpager中间位置的差值
        int center = left + view.getMeasuredWidth() / 2 - pager.getMeasuredWidth() / 2;
        //当前的缩放比例因子，偏离越大的view的缩放比例越小
        float factor = 0.25f * center / pager.getMeasuredWidth();
        //处于中间位置的view，缩放为1.0
        float scaleValue = 1.0f - Math.abs(factor);
        // Example: in a 1000 px pager, a page centred 400 px right of the middle gets factor 0.1,
        // scale 0.9 and a translation of offset*0.1 toward the centre. Scale only reaches zero
        // four pager widths from the centre.
        if (scaleValue > 0) {
            //设置缩放效果
            view.setScaleX(scaleValue);
            view.setScaleY(scaleValue);
            //设置位移效果
            view.setTranslationX(-offset * factor);
        }
        // Elevation follows scale, so pages nearer the centre draw above their neighbours.
        ViewCompat.setElevation(view, scaleValue);

    }

}
