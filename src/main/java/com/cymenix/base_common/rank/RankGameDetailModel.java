package com.cymenix.base_common.rank;

/**
 * 排行榜活动详情 (/rankGame/detail): read by the home page as the ActionResult that opens the rank page.
 */
public class RankGameDetailModel extends ActionResult {
}
