/*
 * Custom view drawing a horizontal battery bar. setBattery turns percentage text into a level
 * clamped to 0 to 100 and requests a redraw. onDraw then fills that share of the width saved by
 * onMeasure, in a color chosen by level.
 */
package com.galmeto.firstcampro.newlta.widge;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.galmeto.firstcampro.newlta.R;

public class BatteryView extends View {

    private Paint mPaint;
    private Context mContext;
    private float currentCount = 0;
    final private static float maxCount = 100;
    private int mWidth,mHeight;

    public BatteryView(Context context) {
        super(context);
        mContext = context;
    }
    public BatteryView(Context context, AttributeSet attrs){
        super(context, attrs);
        mContext = context;
    }

    public BatteryView(Context context, AttributeSet attrs, int defStyleAttr){
        super(context, attrs, defStyleAttr);
        mContext = context;
    }
    /**
     * Parses the text before the first percent sign, so "75%" gives 75 and "150%" is clamped to
     * 100. A non-numeric prefix throws NumberFormatException.
     */
    public void setBattery(String str){
        String s = str.split("%")[0];
        float b = Float.parseFloat(s);
        if (b>maxCount) {
            b = maxCount;
        }
        if(b<0){
            b=0;
        }
        currentCount = b;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mPaint  = new Paint();
        mPaint.setAntiAlias(true);
        // Three bands: 20 or below uses the first color, above 20 up to 50 the second, and
        // anything higher the third.
        if (currentCount <= 20) {
            mPaint.setColor(mContext.getResources().getColor(R.color.batterycolor1));
        } else if (currentCount > 20 && currentCount <= 50) {
            mPaint.setColor(mContext.getResources().getColor(R.color.batterycolor2));
        } else {
            mPaint.setColor(mContext.getResources().getColor(R.color.batterycolor3));
        }
        //获取到View的中心点
        int centerY = mHeight / 2;
        //按电量比例填充宽度
        RectF mRectFill = new RectF(0,0,mWidth * currentCount / maxCount,mHeight);
        // The fill starts at the left edge; with a 200 px width and a level of 35 it spans 200 *
        // 35 / 100 = 70 px.
        canvas.drawRect(mRectFill,mPaint);
    }
    private  int dipToPx(int dpValue) {
        float scale = getContext().getResources().getDisplayMetrics().density;
        // Rounds half away from zero: at density 2.625, 20 dp becomes 52.5 + 0.5 = 53 px.
        return (int) (dpValue * scale + (dpValue>= 0 ? 1 : -1) * 0.5f);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Width takes the parent's size for EXACTLY or AT_MOST and is 0 when unspecified. Height
        // takes the given size only for EXACTLY and otherwise falls back to 20 dp.
        int width_mode = MeasureSpec.getMode(widthMeasureSpec);//左右模式
        int height_mode = MeasureSpec.getMode(heightMeasureSpec);//上下模式
        int width_size = MeasureSpec.getSize(widthMeasureSpec);//左右尺寸
        int height_size = MeasureSpec.getSize(heightMeasureSpec);//上下尺寸
        //宽度适配
        if (width_mode == MeasureSpec.EXACTLY||width_mode == MeasureSpec.AT_MOST){
            mWidth = width_size;
        }else {
            mWidth = 0;//这里可以返回一个默认值
        }
        //高度适配
        if (height_mode == MeasureSpec.AT_MOST||height_mode == MeasureSpec.UNSPECIFIED){
            mHeight = dipToPx(20);
        }else {
            mHeight = height_size;
        }
        //保存自适应后的新宽高
        setMeasuredDimension(mWidth,mHeight);
    }
}
