/*
 * Gson helpers that turn lists of entities into JSON strings and back again, one pair for each
 * element type. Every parse method builds an anonymous TypeToken subclass, which keeps the full
 * generic type, such as ArrayList of Attachment. Gson then creates instances of the element class
 * rather than generic maps. Each call makes a new Gson with default settings, so field names in
 * the JSON match the Java field names. A null or empty input string parses to null, not to an
 * empty list.
 */
package com.telvolia.ylsfa.db.converter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telvolia.ylsfa.model.entity.Attachment;
import com.telvolia.ylsfa.model.entity.DicDataItem;
import com.telvolia.ylsfa.model.entity.ExpandeablePDTDetail;
import com.telvolia.ylsfa.model.entity.FreshScope;
import com.telvolia.ylsfa.model.entity.InspectResult;
import com.telvolia.ylsfa.model.entity.InspectResult_UserTemplateDetail;
import com.telvolia.ylsfa.model.entity.InspectTemplate_Item;
import com.telvolia.ylsfa.model.entity.TraceCode;
import com.telvolia.ylsfa.model.entity.VisitTemplateDetail;
import com.telvolia.ylsfa.model.entity.VisitWorkItem_DisplayCheck;
import com.telvolia.ylsfa.model.entity.VisitWorkItem_EQ;
import com.telvolia.ylsfa.model.entity.VisitWorkItem_Promotion;

import java.util.ArrayList;

public class ListJson {
    public static ArrayList<Attachment> parseAttachments(String value){
        // Without the TypeToken, Gson would fill the list with LinkedTreeMap objects, and reading
        // an element as Attachment would throw ClassCastException.
        return new Gson().fromJson(value,new TypeToken<ArrayList<Attachment>>(){}.getType());
    }

    public static String toJsonAttachments(ArrayList<Attachment> attachments){
        // Gson writes a null list as the string "null", and parseAttachments reads that back as
        // null.
        return new Gson().toJson(attachments);
    }

    public static ArrayList<FreshScope> parseFreshScopes(String value){
        return new Gson().fromJson(value,new TypeToken<ArrayList<FreshScope>>(){}.getType());
    }

    public static String toJsonFreshScopes(ArrayList<FreshScope> freshScopes){
        return new Gson().toJson(freshScopes);
    }

    public static ArrayList<DicDataItem> parseDicDataItems(String value){
        // Gson creates elements without calling their constructors, so fields missing from the
        // JSON keep Java defaults: null, 0 or false.
        return new Gson().fromJson(value,new TypeToken<ArrayList<DicDataItem>>(){}.getType());
    }

    public static String toJsonDicDataItems(ArrayList<DicDataItem> dicDataItems){
        return new Gson().toJson(dicDataItems);
    }

    public static ArrayList<InspectTemplate_Item> parseInspectTemplateItems(String value){
        return new Gson().fromJson(value,new TypeToken<ArrayList<InspectTemplate_Item>>(){}.getType());
    }

    public static String toJsonInspectTemplateItems(ArrayList<InspectTemplate_Item> inspectTemplateItems){
        // Only non-null fields are written, because default Gson leaves nulls out. An element with
        // all fields null becomes {}.
        return new Gson().toJson(inspectTemplateItems);
    }

    public static ArrayList<VisitTemplateDetail> parseVisitTemplateDetails(String value){
        return new Gson().fromJson(value,new TypeToken<ArrayList<VisitTemplateDetail>>(){}.getType());
    }

    public static String toJsonVisitTemplateDetails(ArrayList<VisitTemplateDetail> visitTemplateDetails){
        return new Gson().toJson(visitTemplateDetails);
    }

    public static ArrayList<VisitWorkItem_DisplayCheck> parseDisplayChecks(String value){
        return new Gson().fromJson(value,new TypeToken<ArrayList<VisitWorkItem_DisplayCheck>>(){}.getType());
    }

    public static String toJsonDisplayChecks(ArrayList<VisitWorkItem_DisplayCheck> displayChecks){
        return new Gson().toJson(displayChecks);
    }

    public static ArrayList<VisitWorkItem_EQ> parseEquipments(String value){
        return new Gson().fromJson(value,new TypeToken<ArrayList<VisitWorkItem_EQ>>(){}.getType());
    }

    public static String toJsonEquipments(ArrayList<VisitWorkItem_EQ> equipments){
        return new Gson().toJson(equipments);
    }

    public static ArrayList<VisitWorkItem_Promotion> parsePromotions(String value){
        return new Gson().fromJson(value,new TypeToken<ArrayList<VisitWorkItem_Promotion>>(){}.getType());
    }

    public static String toJsonPromotions(ArrayList<VisitWorkItem_Promotion> promotions){
        return new Gson().toJson(promotions);
    }

    public static ArrayList<InspectResult> parseInspectResults(String value){
        // Works the same way as the other pairs. A JSON object where an array is expected makes
        // Gson throw JsonSyntaxException.
        return new Gson().fromJson(value,new TypeToken<ArrayList<InspectResult>>(){}.getType());
    }

    public static String toJsonInspectResults(ArrayList<InspectResult> inspectResults){
        return new Gson().toJson(inspectResults);
    }

    public static ArrayList<InspectResult_UserTemplateDetail> parseInspectResultUserTemplateDetails(String value){
        return new Gson().fromJson(value,new TypeToken<ArrayList<InspectResult_UserTemplateDetail>>(){}.getType());
    }

    public static String toJsonInspectResultUserTemplateDetails(ArrayList<InspectResult_UserTemplateDetail> userTemplateDetails){
        return new Gson().toJson(userTemplateDetails);
    }

    public static ArrayList<TraceCode> parseTraceCodes(String value){
        // The string must be a JSON array. For example, [{...},{...}] yields a list of two
        // TraceCode objects.
        return new Gson().fromJson(value,new TypeToken<ArrayList<TraceCode>>(){}.getType());
    }

    public static String toJsonTraceCodes(ArrayList<TraceCode> traceCodes){
        return new Gson().toJson(traceCodes);
    }

    /**
     * The element type is the nested LevelPrice class, and the TypeToken names it through its
     * outer class.
     */
    public static ArrayList<ExpandeablePDTDetail.LevelPrice> parseLevelPrices(String value){
        return new Gson().fromJson(value,new TypeToken<ArrayList<ExpandeablePDTDetail.LevelPrice>>(){}.getType());
    }

    public static String toJsonLevelPrices(ArrayList<ExpandeablePDTDetail.LevelPrice> levelPrices){
        return new Gson().toJson(levelPrices);
    }
}
