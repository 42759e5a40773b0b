/*
 * Holds one KPI row for a route and staff member in a month, with target value, actual value and
 * completion rate. The fields are public, and the three numeric getters return display-ready
 * values rather than what was stored. Target and actual are rounded to whole numbers, and the rate
 * becomes a percentage string. Setters store raw values, so reading back through a getter does not
 * return the value set, while the public fields still do.
 */
package com.telvolia.ylsfa.model.entity;

import com.telvolia.mcsappframework.util.CommonUtils;

import java.io.Serializable;
import java.math.BigDecimal;

public class PBMKPI implements Serializable {
    private static final long serialVersionUID = 1L;
    public int ID;
    public int Route;
    public String RouteCode;
    public int RelateStaff;
    public String RelateStaffName;
    public int Month;
    public String MonthName;
    public int KPI;
    public String KPIName;
    public double TargetValue;
    public double ActualValue;
    public double CompleteRate;

    public PBMKPI(){
        ID=0;
        Route =0;
        RouteCode="";
        RelateStaff=0;
        RelateStaffName="";
        Month=0;
        MonthName="";
        KPI=0;
        KPIName="";
        TargetValue=0;
        ActualValue=0;
        CompleteRate=0;
    }

    public int getID() {
        return ID;
    }

    public void setID(int iD) {
        ID = iD;
    }

    public int getRoute() {
        return Route;
    }

    public void setRoute(int route) {
        Route = route;
    }

    public String getRouteCode() {
        return RouteCode;
    }

    public void setRouteCode(String routeCode) {
        RouteCode = routeCode;
    }

    public int getRelateStaff() {
        return RelateStaff;
    }

    public void setRelateStaff(int relateStaff) {
        RelateStaff = relateStaff;
    }

    public String getRelateStaffName() {
        return RelateStaffName;
    }

    public void setRelateStaffName(String relateStaffName) {
        RelateStaffName = relateStaffName;
    }

    public int getMonth() {
        return Month;
    }

    public void setMonth(int month) {
        Month = month;
    }

    public String getMonthName() {
        return MonthName;
    }

    public void setMonthName(String monthName) {
        MonthName = monthName;
    }

    public int getKPI() {
        return KPI;
    }

    public void setKPI(int kPI) {
        KPI = kPI;
    }

    public String getKPIName() {
        return KPIName;
    }

    public void setKPIName(String kPIName) {
        KPIName = kPIName;
    }

    public double getTargetValue() {

        // Math.round returns a long, widened back to double, so 12.5 gives 13.0 and -12.5 gives
        // -12.0.
        return Math.round(TargetValue);
    }

    public void setTargetValue(double targetValue) {
        TargetValue = targetValue;
    }

    public double getActualValue() {

        // Same rounding as getTargetValue; the public ActualValue field still holds the unrounded
        // number.
        return Math.round(ActualValue);
    }

    public void setActualValue(double actualValue) {
        ActualValue = actualValue;
    }

    public String getCompleteRate() {
        // Multiplies the stored fraction by 100 before rounding, so 0.8567 becomes 85.67.
        BigDecimal bd = new BigDecimal(CompleteRate * 100);
        // Rounds to two decimals half-up, passes the result to CommonUtils.formatDecimal and
        // appends "%". The exact digits shown depend on that helper's formatting.
        return CommonUtils.formatDecimal(bd.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue()) + "%";
    }

    public void setCompleteRate(double completeRate) {
        CompleteRate = completeRate;
    }
}
