/*
 * Law library endpoint URLs, each the base API address plus a lawLibrary path, fixed once when
 * this class is first initialized. Several constants resolve to the same string: the charges,
 * laws, legalTeam and writ entries each back both an id field and a paging field. LawsHttpTool
 * separates them by appending either an id segment or page and row segments. LAW_SEARCH is the
 * bare lawLibrary path, which is extended only with page and rows.
 */
package com.jm.fazhanggui.http.api;

/**
 * The fields are public and not final, so any code can reassign one and change it for every later
 * caller. A field read before refreshIP has run keeps the relative path for the rest of the
 * process.
 */
public class LawsCloudApi extends BaseCloudApi {

    /**
     * 法律收费
     */
    public static String LAW_CHARGES_ID = getHttpUrl("lawLibrary/charges");

    /**
     * 收费推荐详情
     */
    public static String LAW_CHARGES_KEYWORD_ID = getHttpUrl("lawLibrary/charges/recommend");

    /**
     * 法律收费分页
     */
    public static String LAW_CHARGES_PAGE_SIZE = getHttpUrl("lawLibrary/charges");

    /**
     * 法律城市查询
     */
    public static String LAW_CITY = getHttpUrl("lawLibrary/city");

    /**
     * 法律关键字搜索
     */
    public static String LAW_KEYWORD = getHttpUrl("lawLibrary/keyword");

    /**
     * 法律模块查询
     */
    public static String LAW_MODULES = getHttpUrl("lawLibrary/lawModules");

    /**
     * 法律ID查询
     */
    public static String LAWS_ID = getHttpUrl("lawLibrary/laws");

    /**
     * 法律推荐详情
     */
    public static String LAWS_KEYWORD_ID = getHttpUrl("lawLibrary/laws/recommend");

    /**
     * 法律分页
     */
    public static String LAWS_PAGE_SIZE = getHttpUrl("lawLibrary/laws");

    /**
     * 法律分组查询
     */
    public static String LAWS_GROUP = getHttpUrl("lawLibrary/lawsGroup");

    /**
     * 法律分型查询
     */
    public static String LAWS_ITEM = getHttpUrl("lawLibrary/lawsItem");

    /**
     * 法律检索列表ID
     */
    public static String LAWS_LEGAL_TEAM_ID = getHttpUrl("lawLibrary/legalTeam");

    /**
     * 法律检索列表
     */
    public static String LAWS_LEGAL_TEAM = getHttpUrl("lawLibrary/legalTeam");

    /**
     * 法律团队收藏
     */
    public static String LAWS_LEGAL_TEAM_COLLECT = getHttpUrl("lawLibrary/legalTeam/collection");

    /**
     * 法律收藏
     */
    public static String LAWS_COLLECT = getHttpUrl("lawLibrary/laws/collection");

    /**
     * 法律省份查询
     */
    public static String LAWS_PROVINCE = getHttpUrl("lawLibrary/province");

    /**
     * 法律推荐
     */
    public static String LAW_RECOMMEND = getHttpUrl("lawLibrary/recommend");

    /**
     * 法律文书查询
     */
    public static String LAW_WRIT = getHttpUrl("lawLibrary/writ");

    /**
     * 法律文书年份查询
     */
    public static String LAW_WRIT_YEAR = getHttpUrl("lawLibrary/writ/year");

    /**
     * 法律文书查询
     */
    public static String LAW_WRIT_PAGE_SIZE = getHttpUrl("lawLibrary/writ");

    /**
     * 法律搜索
     */
    public static String LAW_SEARCH = getHttpUrl("lawLibrary");
}
