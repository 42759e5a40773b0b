/*
 * A custom View that draws a line chart from DicDataItem name and value pairs. Horizontal grid
 * lines are spaced by averageValue up to totalValue, with the top line in red, and optional
 * vertical lines mark each item. Each value is scaled against totalValue into baseHeight, and the
 * points are joined by straight segments or cubic curves and labelled with their values. Every
 * setting is a plain field read on the next onDraw, and setMap must supply items whose values
 * parse as numbers.
 */
package com.telvolia.ylsfa.component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.telvolia.mcsappframework.util.ScreenUtil;
import com.telvolia.ylsfa.model.entity.DicDataItem;

import java.util.ArrayList;

/**
 * 折线图
 */
public class MCSLineChartView extends View {

    /**
     * Item names become x labels with xStr appended, and item values are parsed with
     * Float.valueOf.
     */
    ArrayList<DicDataItem> dataItems;
    String xStr;
    String yStr;
    Boolean isYLineShow;
    private ChartStyle style = ChartStyle.Line;
    /**
     * Replaced by the points computed in each onDraw.
     */
    private Point[] points = new Point[100];
    /**
     * 原始基础比例高度
     */
    int baseHeight = 0;

    /**
     * 目标值
     */
    int totalValue = 30;

    /**
     * 平均值
     */
    int averageValue = 5;

    /**
     * 上边界
     */
    int marginTop = 20;
    /**
     * 下边界
     */
    int marginBottom = 40;
    /**
     * 设置背景颜色
     */
    int bgColor = 0;
    /**
     * 背景资源
     */
    int resId = 0;

    public MCSLineChartView(Context context) {
        super(context);
    }

    public MCSLineChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {

        super.onDraw(canvas);
        // Any exception below is swallowed, so drawing simply stops at that point. Causes include
        // null dataItems, a non-numeric value or an averageValue of 0.
        try {
            // Paired with canvas.restore at the end of the try block.
            canvas.save();
            //1. 设置背景颜色
            if (bgColor != 0) {
                this.setbg(bgColor);
            }

            //2. 设置背景资源
            if (resId != 0) {
                setBackgroundResource(resId);
            }

            int height = this.getHeight();
            // Fixed from the first drawn height unless set explicitly. With height 400 and
            // marginBottom 40 it becomes 360, and later size changes keep 360 unless setBheight(0)
            // is called.
            if (baseHeight == 0) {
                baseHeight = height - this.marginBottom;
            }

            int width = this.getWidth();

            int leftMargin = ScreenUtil.dpToPx(5);

            // Integer division: the default 30 / 5 gives 6 intervals, so the loop draws 7 lines.
            int lineSize = totalValue / averageValue;  // 线条条数

            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

            //1.画横向背景细线---------------------------------------
            //1.1
            paint.setColor(Color.GRAY);
            paint.setStrokeWidth(2);
            paint.setStyle(Paint.Style.STROKE);

            //画出横向灰色线条
            for (int i = 0; i < lineSize + 1; i++) {
                //最后一条画成红色
                if (i == lineSize)
                    paint.setColor(Color.RED);
                canvas.drawLine(leftMargin, baseHeight - (baseHeight / lineSize) * i + marginTop, width, baseHeight - (baseHeight / lineSize) * i + marginTop, paint);   //画线
                // An empty label, so nothing visible is drawn beside the grid lines.
                drawLabel("", leftMargin / 2, baseHeight - (baseHeight / lineSize) * i + marginTop, canvas);
            }

            //2.画竖向背景细线---------------------------------------
            ArrayList<Integer> xProps = new ArrayList<>();///比例
            //图表横坐标线条比例坐标
            paint.setColor(Color.GRAY);
            for (int i = 0; i < dataItems.size(); i++) {
                // Columns are evenly spaced from leftMargin. For example, with leftMargin 10,
                // width 1010 and four items the step is 250, giving x values 10, 260, 510 and 760.
                xProps.add(((width - leftMargin) / dataItems.size()) * i + leftMargin);       //画线所在的x坐标位置（也用来记录以后点所在的x坐标）
                //根据isYLineShow决定是否画竖线
                if (Boolean.TRUE.equals(isYLineShow)) {
                    // isYLineShow is a Boolean. A null value is treated as false.
                    canvas.drawLine(((width - leftMargin) / dataItems.size()) * i + leftMargin, marginTop, ((width - leftMargin) / dataItems.size()) * i + leftMargin, baseHeight + marginTop, paint);   //画线
                }
                // Labels are shifted 30 pixels right of the column, matching the point offset, and
                // sit at baseHeight + 40 whatever marginBottom is.
                drawLabel(dataItems.get(i).getName() + xStr, ((width - leftMargin) / dataItems.size()) * i + leftMargin + 30, baseHeight + 40, canvas);
            }


            //3.画折线图（坐标点固定在竖线与横线的交点）-----------------------------
            Point[] points = calcPoints(dataItems, xProps, totalValue, baseHeight);  //获取点位置（记录所有的点）
            this.points = points;
            paint.setColor(Color.RED);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(2);

            // Only scroll draws curves; Line draws straight segments.
            if (style == ChartStyle.scroll) {
                drawCurve(points, canvas, paint);       //画点和线
            } else {
                drawPolyline(points, canvas, paint);       //画点和线
            }

            //4.画点的位置----------------------------------------------------
            paint.setStrokeWidth(4);
            paint.setColor(Color.RED);
            paint.setStyle(Paint.Style.FILL);
            Paint dataPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            dataPaint.setStrokeWidth(0);
            dataPaint.setColor(Color.RED);
            dataPaint.setTextSize(20);

            // Each point gets a filled dot of radius 5, with its raw value string drawn 5 pixels
            // above it.
            for (int i = 0; i < points.length; i++) {
                canvas.drawCircle(points[i].x, points[i].y, 5, paint);
                canvas.drawText(dataItems.get(i).getValue(), points[i].x, points[i].y - 5, dataPaint);   //每个点上的数值
            }

            canvas.restore();
        } catch (Exception ex) {
        }
    }

    /**
     * 绘制贝赛尔曲线
     */
    private void drawCurve(Point[] points, Canvas canvas, Paint mPaint) {
        // p1 and p2 are reused, since cubicTo copies their coordinates. Both control points sit at
        // the segment's mid x, at the start and end heights, so each segment leaves and enters
        // horizontally.
        Point p1 = new Point(), p2 = new Point();
        // With fewer than two points the loop does not run and no curve is drawn.
        for (int i = 0; i < points.length - 1; i++) {
            Point point1 = points[i];
            Point point2 = points[i + 1];
            int wt = (point1.x + point2.x) / 2;

            p1.y = point1.y;
            p1.x = wt;
            p2.y = point2.y;
            p2.x = wt;

            Path path = new Path();
            path.moveTo(point1.x, point1.y);
            path.cubicTo(p1.x, p1.y, p2.x, p2.y, point2.x, point2.y);
            canvas.drawPath(path, mPaint);
        }
    }

    /**
     * 绘制折线
     */
    private void drawPolyline(Point[] points, Canvas canvas, Paint mPaint) {
        for (int i = 0; i < points.length - 1; i++) {
            Point point1 = points[i];
            Point point2 = points[i + 1];
            canvas.drawLine(point1.x, point1.y, point2.x, point2.y, mPaint);   //2个点，得到1个线段
        }
    }

    /**
     * 根据明细制定计算图表坐标点位置
     *
     * @param xProps    比例
     * @param totalHigh 最大数值
     * @param baseHigh  基准高度
     */
    private Point[] calcPoints(ArrayList<DicDataItem> details, ArrayList<Integer> xProps, int totalHigh, int baseHigh) {
        Point[] pts = new Point[details.size()];
        for (int i = 0; i < details.size(); i++) {
            int height = baseHigh - (int) ((Float.valueOf(details.get(i).getValue()) / totalHigh) * baseHigh);       //把 当前数值/totalHigh 得到占整段长度的比例
            // The 30-pixel shift matches the x labels drawn in onDraw.
            pts[i] = new Point(xProps.get(i) + 30, height + marginTop);
        }
        return pts;
    }

    /***
     * 画文字
     */
    private void drawLabel(String date, int x, int y, Canvas canvas) {
        // A new paint is made per call, using the default black colour, text size 20 and centred
        // alignment.
        Paint textPaint = new Paint();
        textPaint.setAlpha(255);
        textPaint.setTextSize(20);
        //将字体设置为斜体
        textPaint.setTypeface(Typeface.create("d", Typeface.ITALIC));
        textPaint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(date, x, y, textPaint);
    }

    /**
     * 设置背景颜色
     */
    public void setbg(int color) {
        this.setBackgroundColor(color);
    }

    /**
     * 获取要显示的坐标对象----map对象
     */
    public ArrayList<DicDataItem> getMap() {
        return dataItems;
    }

    /**
     * 设置要显示的图表对象
     */
    public void setMap(ArrayList<DicDataItem> dataItems) {
        this.dataItems = dataItems;
    }

    /**
     * 图表最大显示数值
     */
    public int getTotalvalue() {
        return totalValue;
    }

    /**
     * 设置图标最大显示值
     */
    public void setTotalvalue(int totalvalue) {
        this.totalValue = totalvalue;
    }

    /**
     * 获取平均值
     */
    public int getPjvalue() {
        return averageValue;
    }

    /**
     * 设置平均值
     */
    public void setPjvalue(int pjvalue) {
        this.averageValue = pjvalue;
    }

    /**
     * 获取x坐标值
     */
    public String getXstr() {
        return xStr;
    }

    /**
     * 设置x坐标值
     */
    public void setXstr(String xstr) {
        this.xStr = xstr;
    }

    /**
     * 获取y坐标值
     */
    public String getYstr() {
        return yStr;
    }

    /**
     * 设置y坐标值
     */
    public void setYstr(String ystr) {
        this.yStr = ystr;
    }

    /**
     * 获取图表上边界
     */
    public int getMargint() {
        return marginTop;
    }

    /**
     * 设置图表上边界
     */
    public void setMargint(int margint) {
        this.marginTop = margint;
    }

    public Boolean getIsylineshow() {
        return isYLineShow;
    }

    public void setIsylineshow(Boolean ylineshow) {
        isYLineShow = ylineshow;
    }


    /**
     * 获取图表下边界
     */
    public int getMarginb() {
        return marginBottom;
    }

    /**
     * 设置图表下边界
     */
    public void setMarginb(int marginb) {
        this.marginBottom = marginb;
    }

    /**
     * 获取图表类型
     */
    public ChartStyle getMstyle() {
        return style;
    }

    /**
     * 设置图表类型
     */
    public void setMstyle(ChartStyle mstyle) {
        this.style = mstyle;
    }

    /**
     * 获取对应基础比例高度
     */
    public int getBheight() {
        return baseHeight;
    }

    /**
     * 设置基础比例高度
     */
    public void setBheight(int bheight) {
        this.baseHeight = bheight;
    }

    /**
     * 获取背景颜色
     */
    public int getC() {
        return bgColor;
    }

    /**
     * 设置背景颜色
     */
    public void setC(int c) {
        this.bgColor = c;
    }

    /**
     * 获取背景图片
     */
    public int getResid() {
        return resId;
    }

    /**
     * 设置背景图片
     */
    public void setResid(int resid) {
        this.resId = resid;
    }

    /**
     * onDraw draws cubic curves for scroll and straight segments for Line.
     */
    public enum ChartStyle {
        Line,   //线性连线
        scroll  //滚动曲线
    }
}
