/*
 * Binds named groups of products into an expandable list. Each product row shows its stock split
 * across up to four freshness bands, each with a date interval, plus the total quantity and an
 * earliest date. A group header turns red when any child has stock. Tapping a band opens one
 * shared NumberPickDialog, which writes back into that scope's Quantity and the product's remark
 * and then refreshes the list. Tapping the earliest date opens a date picker that edits the
 * remark. excludeLast drops the final scope from the bands, and the last band shown is the one
 * tied to the earliest date.
 */
package com.telvolia.ylsfa.adapter;

import android.app.DatePickerDialog;
import android.content.Context;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import com.telvolia.mcsappframework.expandable.GroupedExpandableAdapter;
import com.telvolia.mcsappframework.adapter.ViewHolder;
import com.telvolia.mcsappframework.util.DateUtil;
import com.telvolia.mcsappframework.util.DialogUtil;
import com.telvolia.ylsfa.R;
import com.telvolia.ylsfa.dialog.NumberPickDialog;
import com.telvolia.ylsfa.model.entity.FreshScope;
import com.telvolia.ylsfa.model.entity.Product;

import java.util.Calendar;
import java.util.List;

public class ProductAdapter extends GroupedExpandableAdapter<Product> {

    /**
     * When true, each product's final FreshScope gets no band and the earliest-date logic targets
     * the scope before it. That scope still counts toward the total stock and toward the group
     * colour.
     */
    private boolean excludeLast;
    /**
     * One field for the whole adapter. Each convertChild call overwrites it, so the click
     * listeners use lastShown, the copy taken when they are bound.
     */
    private int scopeCount;
    /**
     * One dialog is shared by every row and band. Each band click sets its values, icon, listener,
     * title and date range again before the user can act.
     */
    private NumberPickDialog quantityDialog;
    private Context context;

    /**
     * The number dialog is built once here with the adapter's context and reused for every child
     * row.
     */
    public ProductAdapter(Context context, int groupResId, int childResId,
                          List<Product> groups, boolean excludeLast) {
        super(context, groupResId, childResId, groups);
        this.context = context;
        this.excludeLast = excludeLast;
        quantityDialog = new NumberPickDialog(context);
    }

    /**
     * Shows the group name followed by the child count, so a group with 3 products reads name(3).
     * The name is opaque red if any scope of any child has Quantity above 0, otherwise black. Both
     * loops stop at the first positive quantity.
     */
    @Override
    protected void convertGroup(ViewHolder holder, int groupPosition,
                                String groupName, List<Product> childItems, boolean isExpand) {
        holder.setText(R.id.tv_brand, groupName + "(" + childItems.size() + ")");
        holder.setSelected(R.id.ibtn_groupexpand, isExpand);
        boolean hasStock = false;
        for (Product product : childItems) {
            for (FreshScope item : product.getFreshScopes()) {
                if (item.Quantity > 0) {
                    hasStock = true;
                    break;
                }
            }
            if (hasStock)
                break;
        }
        holder.setTextColor(R.id.tv_brand, hasStock ? 0xFFFF0000 : 0xFF000000);
    }

    /**
     * Binds one product row. The scope count, reduced by one under excludeLast, decides how many
     * of the four bands are visible: 1 to 4 show that many, more than 4 shows only the first four,
     * and fewer than 1 hides them all. Example: 5 scopes with excludeLast true give scopeCount 4,
     * so all four bands show and lastShown is 3.
     */
    @Override
    protected void convertChild(final ViewHolder holder, int groupPosition,
                                String groupName, int childPosition, final Product product, boolean isExpand) {
        scopeCount = product.getFreshScopes().size();
        // With excludeLast and a product holding a single scope, scopeCount drops to 0 and the row
        // takes the early-return path below.
        if (excludeLast) {
            scopeCount--;
        }
        holder.setText(R.id.tv_pdtName, product.getShortName());
        // Toggles the detail area. The second line reads the visibility the first line has just
        // set, so the expand button's selected state follows the new state.
        holder.setOnClickListener(R.id.ll_header, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.setVisible(R.id.ll_detail, holder.getView(R.id.ll_detail).getVisibility() != View.VISIBLE);
                holder.setSelected(R.id.ibtn_childexpand, holder.getView(R.id.ll_detail).getVisibility() == View.VISIBLE);
            }
        });
        // The four flag combinations do not overlap, so exactly one icon is set. The transparent
        // case overwrites any icon left on this holder by an earlier bind.
        if (!product.isMustSale && !product.isRetailer) {
            holder.setImageResource(R.id.iv_state, R.color.transparent);
        }
        if (product.isRetailer && product.isMustSale) {
            holder.setImageResource(R.id.iv_state, R.mipmap.fivestar_ico);
        }
        if (product.isRetailer && !product.isMustSale) {
            holder.setImageResource(R.id.iv_state, R.mipmap.g_ico);
        }
        if (product.isMustSale && !product.isRetailer) {
            holder.setImageResource(R.id.iv_state, R.mipmap.x_ico);
        }
        final TextView earliestDateView = (TextView) holder.getView(R.id.tv_earliestDate);
        final TextView quantityView = (TextView) holder.getView(R.id.tv_quantity);
        // Sums Quantity over every scope, including one hidden by excludeLast, so the total can
        // exceed the sum of the visible bands.
        int poundsQty = 0;
        for (FreshScope scope : product.getFreshScopes()) {
            poundsQty += scope.Quantity;
        }
        // A positive total turns the name light blue and shows a labelled total split by
        // formatQuantity. Otherwise the name is black and the total line is removed from the
        // layout.
        if (poundsQty > 0) {
            holder.setTextColor(R.id.tv_pdtName, context.getResources().getColor(R.color.light_blue));
            quantityView.setVisibility(View.VISIBLE);
            quantityView.setText("总库存：" + formatQuantity(poundsQty,product.getConvertFactor(),product.getTrafficPackagingName(),product.getPackagingName()));
        } else {
            holder.setTextColor(R.id.tv_pdtName, context.getResources().getColor(R.color.black));
            quantityView.setVisibility(View.GONE);
        }
        // Expects a non-null remark. An empty remark hides the earliest-date row, and any other
        // value is shown as the earliest date.
        if (!product.getRemark().equals("")) {
            holder.setVisible(R.id.ll_early, true);
            earliestDateView.setText(product.getRemark());
        } else {
            holder.setVisible(R.id.ll_early, false);
        }
        // With no scope left to show, the bands and the earliest-date row are hidden and the
        // rest of the row is not bound.
        if (scopeCount < 1) {
            holder.setVisible(R.id.ll_green, false);
            holder.setVisible(R.id.ll_yellow, false);
            holder.setVisible(R.id.ll_red, false);
            holder.setVisible(R.id.ll_black, false);
            holder.setVisible(R.id.ll_early, false);
            return;
        }
        // Example: with 3 visible scopes, lastShown is 2, so the red band and the earliest-date
        // picker both work on scope index 2.
        final int lastShown = scopeCount - 1;
        // The picker opens on the end day of the last visible scope. formatDaysAgo turns that day
        // into a date string, which is then parsed back into a Calendar with the shared pattern.
        earliestDateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Calendar calendar = DateUtil.parseCalendar(DateUtil.formatDaysAgo(product.getFreshScopes().get(lastShown).getEndDay()), DateUtil.datePattern);
                DatePickerDialog dialog = new DatePickerDialog(context,
                        DatePickerDialog.THEME_HOLO_LIGHT,
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker dp, int year, int month, int dayOfMonth) {
                                // The picked date goes into the text view first, because the range
                                // check below reads it back from the view.
                                calendar.set(Calendar.YEAR, year);
                                calendar.set(Calendar.MONTH, month);
                                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                                earliestDateView.setText(DateUtil.formatCalendar(calendar, DateUtil.datePattern));
                                // The chosen date must lie within the last fresh scope, otherwise fall back to its end day
                                if (DateUtil.formatDaysAgo(product.getFreshScopes().get(lastShown).getEndDay()) == null || DateUtil.formatDaysAgo(product.getFreshScopes().get(lastShown).getBeginDay()) == null
                                        || !DateUtil.isNotAfter(DateUtil.formatDaysAgo(product.getFreshScopes().get(lastShown).getEndDay()), earliestDateView.getText().toString(), DateUtil.datePattern) || !DateUtil.isNotAfter(earliestDateView.getText().toString(), DateUtil.formatDaysAgo(product.getFreshScopes().get(lastShown).getBeginDay()), DateUtil.datePattern)) {
                                    // Reached when either bound is null or the picked date falls
                                    // outside the inclusive range from the end day to the begin
                                    // day. The view is reset to the end day, and a toast shows the
                                    // allowed interval.
                                    earliestDateView.setText(DateUtil.formatDaysAgo(product.getFreshScopes().get(lastShown).getEndDay()));
                                    DialogUtil.showLongToast("请输入" + DateUtil.formatDaysAgo(product.getFreshScopes().get(lastShown).getEndDay()) + "~" + DateUtil.formatDaysAgo(product.getFreshScopes().get(lastShown).getBeginDay()) + "区间值");
                                }
                                // Whatever the view now holds, either the picked date or the
                                // fallback end day, becomes the remark, so the next bind shows it.
                                product.setRemark(earliestDateView.getText().toString());
                            }
                        }, calendar.get(Calendar.YEAR), calendar
                        .get(Calendar.MONTH), calendar
                        .get(Calendar.DAY_OF_MONTH));
                dialog.setTitle("请选择最早日期");
                dialog.show();
            }
        });
        // Cases 1 to 4 show that many bands, filled from scopes 0 to n-1. The default case covers
        // more than four scopes and binds only the first four. Each band shows its scope's
        // quantity through formatQuantity and its interval as end day ~ begin day. Bands not shown
        // keep their old text but are hidden.
        switch (scopeCount) {
            case 1:
                holder.setVisible(R.id.ll_green, true);
                holder.setVisible(R.id.ll_yellow, false);
                holder.setVisible(R.id.ll_red, false);
                holder.setVisible(R.id.ll_black, false);
                holder.setText(R.id.tv_greenquantity, formatQuantity(product.getFreshScopes().get(0).Quantity,product.getConvertFactor(),product.getTrafficPackagingName(),product.getPackagingName()));
                holder.setText(R.id.tv_greenDateInterval, DateUtil.formatDaysAgo(product.getFreshScopes().get(0).getEndDay()) + "~" + DateUtil.formatDaysAgo(product.getFreshScopes().get(0).getBeginDay()));
                break;
            case 2:
                holder.setVisible(R.id.ll_green, true);
                holder.setVisible(R.id.ll_yellow, true);
                holder.setVisible(R.id.ll_red, false);
                holder.setVisible(R.id.ll_black, false);
                holder.setText(R.id.tv_greenquantity, formatQuantity(product.getFreshScopes().get(0).Quantity,product.getConvertFactor(),product.getTrafficPackagingName(),product.getPackagingName()));
                holder.setText(R.id.tv_yellowquantity, formatQuantity(product.getFreshScopes().get(1).Quantity,product.getConvertFactor(),product.getTrafficPackagingName(),product.getPackagingName()));
                holder.setText(R.id.tv_greenDateInterval, DateUtil.formatDaysAgo(product.getFreshScopes().get(0).getEndDay()) + "~" + DateUtil.formatDaysAgo(product.getFreshScopes().get(0).getBeginDay()));
                holder.setText(R.id.tv_yellowDateInterval, DateUtil.formatDaysAgo(product.getFreshScopes().get(1).getEndDay()) + "~" + DateUtil.formatDaysAgo(product.getFreshScopes().get(1).getBeginDay()));
                break;
            case 3:
                holder.setVisible(R.id.ll_green, true);
                holder.setVisible(R.id.ll_yellow, true);
                holder.setVisible(R.id.ll_red, true);
                holder.setVisible(R.id.ll_black, false);
                holder.setText(R.id.tv_greenquantity, formatQuantity(product.getFreshScopes().get(0).Quantity,product.getConvertFactor(),product.getTrafficPackagingName(),product.getPackagingName()));
                holder.setText(R.id.tv_yellowquantity, formatQuantity(product.getFreshScopes().get(1).Quantity,product.getConvertFactor(),product.getTrafficPackagingName(),product.getPackagingName()));
                holder.setText(R.id.tv_redquantity, formatQuantity(product.getFreshScopes().get(2).Quantity,product.getConvertFactor(),product.getTrafficPackagingName(),product.getPackagingName()));
                holder.setText(R.id.tv_greenDateInterval, DateUtil.formatDaysAgo(product.getFreshScopes().get(0).getEndDay()) + "~" + DateUtil.formatDaysAgo(product.getFreshScopes().get(0).getBeginDay()));
                holder.setText(R.id.tv_yellowDateInterval, DateUtil.formatDaysAgo(product.getFreshScopes().get(1).getEndDay()) + "~" + DateUtil.formatDaysAgo(product.getFreshScopes().get(1).getBeginDay()));
                holder.setText(R.id.tv_redDateInterval, DateUtil.formatDaysAgo(product.getFreshScopes().get(2).getEndDay()) + "~" + DateUtil.formatDaysAgo(product.getFreshScopes().get(2).getBeginDay()));
                break;
            case 4:
                holder.setVisible(R.id.ll_green, true);
                holder.setVisible(R.id.ll_yellow, true);
                holder.setVisible(R.id.ll_red, true);
                holder.setVisible(R.id.ll_black, true);
                holder.setText(R.id.tv_greenquantity, formatQuantity(product.getFreshScopes().get(0).Quantity,product.getConvertFactor(),product.getTrafficPackagingName(),product.getPackagingName()));
                holder.setText(R.id.tv_yellowquantity, formatQuantity(product.getFreshScopes().get(1).Quantity,product.getConvertFactor(),product.getTrafficPackagingName(),product.getPackagingName()));
                holder.setText(R.id.tv_redquantity, formatQuantity(product.getFreshScopes().get(2).Quantity,product.getConvertFactor(),product.getTrafficPackagingName(),product.getPackagingName()));
                holder.setText(R.id.tv_blackquantity, formatQuantity(product.getFreshScopes().get(3).Quantity,product.getConvertFactor(),product.getTrafficPackagingName(),product.getPackagingName()));
                holder.setText(R.id.tv_greenDateInterval, DateUtil.formatDaysAgo(product.getFreshScopes().get(0).getEndDay()) + "~" + DateUtil.formatDaysAgo(product.getFreshScopes().get(0).getBeginDay()));
                holder.setText(R.id.tv_yellowDateInterval, DateUtil.formatDaysAgo(product.getFreshScopes().get(1).getEndDay()) + "~" + DateUtil.formatDaysAgo(product.getFreshScopes().get(1).getBeginDay()));
                holder.setText(R.id.tv_redDateInterval, DateUtil.formatDaysAgo(product.getFreshScopes().get(2).getEndDay()) + "~" + DateUtil.formatDaysAgo(product.getFreshScopes().get(2).getBeginDay()));
                holder.setText(R.id.tv_blackDateInterval, DateUtil.formatDaysAgo(product.getFreshScopes().get(3).getEndDay()) + "~" + DateUtil.formatDaysAgo(product.getFreshScopes().get(3).getBeginDay()));
                break;
            default:
                holder.setVisible(R.id.ll_green, true);
                holder.setVisible(R.id.ll_yellow, true);
                holder.setVisible(R.id.ll_red, true);
                holder.setVisible(R.id.ll_black, true);
                holder.setText(R.id.tv_greenquantity, formatQuantity(product.getFreshScopes().get(0).Quantity,product.getConvertFactor(),product.getTrafficPackagingName(),product.getPackagingName()));
                holder.setText(R.id.tv_yellowquantity, formatQuantity(product.getFreshScopes().get(1).Quantity,product.getConvertFactor(),product.getTrafficPackagingName(),product.getPackagingName()));
                holder.setText(R.id.tv_redquantity, formatQuantity(product.getFreshScopes().get(2).Quantity,product.getConvertFactor(),product.getTrafficPackagingName(),product.getPackagingName()));
                holder.setText(R.id.tv_blackquantity, formatQuantity(product.getFreshScopes().get(3).Quantity,product.getConvertFactor(),product.getTrafficPackagingName(),product.getPackagingName()));
                holder.setText(R.id.tv_greenDateInterval, DateUtil.formatDaysAgo(product.getFreshScopes().get(0).getEndDay()) + "~" + DateUtil.formatDaysAgo(product.getFreshScopes().get(0).getBeginDay()));
                holder.setText(R.id.tv_yellowDateInterval, DateUtil.formatDaysAgo(product.getFreshScopes().get(1).getEndDay()) + "~" + DateUtil.formatDaysAgo(product.getFreshScopes().get(1).getBeginDay()));
                holder.setText(R.id.tv_redDateInterval, DateUtil.formatDaysAgo(product.getFreshScopes().get(2).getEndDay()) + "~" + DateUtil.formatDaysAgo(product.getFreshScopes().get(2).getBeginDay()));
                holder.setText(R.id.tv_blackDateInterval, DateUtil.formatDaysAgo(product.getFreshScopes().get(3).getEndDay()) + "~" + DateUtil.formatDaysAgo(product.getFreshScopes().get(3).getBeginDay()));
                break;
        }
        // Each band listener edits its own scope index. Only the band whose index equals lastShown
        // is linked to the earliest date: it preloads the remark and saves the chosen date back.
        // Every other band passes null and clears the remark on save.
        holder.setOnClickListener(R.id.ll_green, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                quantityDialog.show();
                quantityDialog.setValues(product.getFreshScopes().get(0).Quantity, product.getConvertFactor());
                quantityDialog.setIcon(R.mipmap.green_ico);
                if (lastShown == 0) {
                    quantityDialog.setEarliestDate(product.getRemark());
                    quantityDialog.setOnNumberDateListener(new NumberPickDialog.OnNumberDateListener() {
                        @Override
                        public void onNumberDateSet(int planeIndex, int linearIndex, String earliestDate) {
                            // Quantity is rebuilt from the two picks. Example: if getTotalValue()
                            // returns 12 and the picks are 2 and 5, Quantity becomes 12 * 2 + 5 =
                            // 29.
                            product.getFreshScopes().get(0).Quantity = quantityDialog.getTotalValue() * planeIndex + linearIndex;
                            product.setRemark(earliestDate);
                            // Rebinding the list updates the total, the name colour, the group
                            // colour and this band's text with the new quantity.
                            notifyDataSetChanged();
                        }
                    });
                } else {
                    quantityDialog.setEarliestDate(null);
                    quantityDialog.setOnNumberDateListener(new NumberPickDialog.OnNumberDateListener() {
                        @Override
                        public void onNumberDateSet(int planeIndex, int linearIndex, String earliestDate) {
                            product.getFreshScopes().get(0).Quantity = quantityDialog.getTotalValue() * planeIndex + linearIndex;
                            // This band is not the last visible one, so saving a quantity here
                            // clears any earliest date the product held.
                            product.setRemark("");
                            notifyDataSetChanged();
                        }
                    });
                }

                quantityDialog.setTitleAndLabels(product.getShortName(), product.getTrafficPackagingName(), product.getPackagingName());
                // The dialog's allowed dates run from this scope's end day to its begin day. Each
                // bound is formatted by formatDaysAgo and parsed back into a date.
                quantityDialog.setDateRange(DateUtil.parseDateWithPattern(DateUtil.formatDaysAgo(product.getFreshScopes().get(0).getEndDay()), DateUtil.datePattern), DateUtil.parseDateWithPattern(DateUtil.formatDaysAgo(product.getFreshScopes().get(0).getBeginDay()), DateUtil.datePattern));
            }
        });

        // Same flow as the green band, but for scope index 1. It is linked to the earliest date
        // only when lastShown is 1, that is, when exactly two scopes are visible.
        holder.setOnClickListener(R.id.ll_yellow, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                quantityDialog.show();
                quantityDialog.setValues(product.getFreshScopes().get(1).Quantity, product.getConvertFactor());
                quantityDialog.setIcon(R.mipmap.yellow_ico);
                if (lastShown == 1) {
                    quantityDialog.setEarliestDate(product.getRemark());
                    quantityDialog.setOnNumberDateListener(new NumberPickDialog.OnNumberDateListener() {
                        @Override
                        public void onNumberDateSet(int planeIndex, int linearIndex, String earliestDate) {
                            product.getFreshScopes().get(1).Quantity = quantityDialog.getTotalValue() * planeIndex + linearIndex;
                            product.setRemark(earliestDate);
                            notifyDataSetChanged();
                        }

                    });
                } else {
                    quantityDialog.setEarliestDate(null);
                    quantityDialog.setOnNumberDateListener(new NumberPickDialog.OnNumberDateListener() {
                        @Override
                        public void onNumberDateSet(int planeIndex, int linearIndex, String earliestDate) {
                            product.getFreshScopes().get(1).Quantity = quantityDialog.getTotalValue() * planeIndex + linearIndex;
                            product.setRemark("");
                            notifyDataSetChanged();
                        }
                    });
                }
                quantityDialog.setTitleAndLabels(product.getShortName(), product.getTrafficPackagingName(), product.getPackagingName());
                quantityDialog.setDateRange(DateUtil.parseDateWithPattern(DateUtil.formatDaysAgo(product.getFreshScopes().get(1).getEndDay()), DateUtil.datePattern), DateUtil.parseDateWithPattern(DateUtil.formatDaysAgo(product.getFreshScopes().get(1).getBeginDay()), DateUtil.datePattern));
            }
        });

        // Same flow for scope index 2. It is linked to the earliest date only when lastShown is 2,
        // that is, when exactly three scopes are visible.
        holder.setOnClickListener(R.id.ll_red, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                quantityDialog.show();
                quantityDialog.setValues(product.getFreshScopes().get(2).Quantity, product.getConvertFactor());
                quantityDialog.setIcon(R.mipmap.red_ico);
                if (lastShown == 2) {
                    quantityDialog.setEarliestDate(product.getRemark());
                    quantityDialog.setOnNumberDateListener(new NumberPickDialog.OnNumberDateListener() {
                        @Override
                        public void onNumberDateSet(int planeIndex, int linearIndex, String earliestDate) {
                            product.getFreshScopes().get(2).Quantity = quantityDialog.getTotalValue() * planeIndex + linearIndex;
                            product.setRemark(earliestDate);
                            notifyDataSetChanged();
                        }
                    });
                } else {
                    quantityDialog.setEarliestDate(null);
                    quantityDialog.setOnNumberDateListener(new NumberPickDialog.OnNumberDateListener() {
                        @Override
                        public void onNumberDateSet(int planeIndex, int linearIndex, String earliestDate) {
                            product.getFreshScopes().get(2).Quantity = quantityDialog.getTotalValue() * planeIndex + linearIndex;
                            product.setRemark("");
                            notifyDataSetChanged();
                        }
                    });
                }

                quantityDialog.setTitleAndLabels(product.getShortName(), product.getTrafficPackagingName(), product.getPackagingName());
                quantityDialog.setDateRange(DateUtil.parseDateWithPattern(DateUtil.formatDaysAgo(product.getFreshScopes().get(2).getEndDay()), DateUtil.datePattern), DateUtil.parseDateWithPattern(DateUtil.formatDaysAgo(product.getFreshScopes().get(2).getBeginDay()), DateUtil.datePattern));
            }
        });

        // Same flow for scope index 3, linked only when exactly four scopes are visible. With more
        // than four visible scopes, lastShown is 4 or higher, so no band matches and every band
        // clears the remark on save.
        holder.setOnClickListener(R.id.ll_black, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                quantityDialog.show();
                quantityDialog.setValues(product.getFreshScopes().get(3).Quantity, product.getConvertFactor());
                quantityDialog.setIcon(R.mipmap.black_ico);
                if (lastShown == 3) {
                    quantityDialog.setEarliestDate(product.getRemark());
                    quantityDialog.setOnNumberDateListener(new NumberPickDialog.OnNumberDateListener() {
                        @Override
                        public void onNumberDateSet(int planeIndex, int linearIndex, String earliestDate) {
                            product.getFreshScopes().get(3).Quantity = quantityDialog.getTotalValue() * planeIndex + linearIndex;
                            product.setRemark(earliestDate);
                            notifyDataSetChanged();
                        }
                    });
                } else {
                    quantityDialog.setEarliestDate(null);
                    quantityDialog.setOnNumberDateListener(new NumberPickDialog.OnNumberDateListener() {
                        @Override
                        public void onNumberDateSet(int planeIndex, int linearIndex, String earliestDate) {
                            product.getFreshScopes().get(3).Quantity = quantityDialog.getTotalValue() * planeIndex + linearIndex;
                            product.setRemark("");
                            notifyDataSetChanged();
                        }
                    });
                }
                quantityDialog.setTitleAndLabels(product.getShortName(), product.getTrafficPackagingName(), product.getPackagingName());
                quantityDialog.setDateRange(DateUtil.parseDateWithPattern(DateUtil.formatDaysAgo(product.getFreshScopes().get(3).getEndDay()), DateUtil.datePattern), DateUtil.parseDateWithPattern(DateUtil.formatDaysAgo(product.getFreshScopes().get(3).getBeginDay()), DateUtil.datePattern));
            }
        });
    }

    /**
     * Splits a unit count into whole packages and leftover units, with totalPerCount as units per
     * package. Example: 29 with 12 gives 2 and 5, rendered as 2 + PackagingName + 5 + UnitName. 24
     * gives only the package part, and 0 returns the empty string without dividing. A nonzero
     * quantity needs a nonzero totalPerCount. Callers pass the traffic packaging name as
     * PackagingName and the packaging name as UnitName.
     */
    public String formatQuantity(int totalQuantity,int totalPerCount,String PackagingName,String UnitName) {

        // Integer division truncates toward zero, so a negative count smaller in size than one
        // package, such as -5 with 12, yields only the unit part, -5 + UnitName.
        if (totalQuantity != 0) {
            return (totalQuantity / totalPerCount != 0 ? totalQuantity / totalPerCount + PackagingName : "") +
                    (totalQuantity % totalPerCount != 0 ? totalQuantity % totalPerCount + UnitName : "");
        }
        return "";
    }

}
