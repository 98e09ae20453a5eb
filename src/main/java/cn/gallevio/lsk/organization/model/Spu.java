/*
 * Describes a product with its properties, purchasable variants, cover media and services,
 * alongside its price, profit range and agent-price range. It carries data only; the Sku entries
 * in skus supply the formatted price for each variant.
 */
package cn.gallevio.lsk.organization.model;

import com.dorriza.base.model.BaseModel;

import java.util.ArrayList;

public class Spu extends BaseModel {

    public ArrayList<Property> properties;
    //    商品属性
    public ArrayList<Sku> skus;
    //    商品sku
    public ArrayList<SpuCover> covers;
    //    商品图
    public ArrayList<SpuService> services;
    //    服务
    public String name;
    //    名字
    public String cover;
    //    商品封面
    public String summary;
    //    概述
    public String tag;
    public int minProfit;
    public int maxProfit;
    public int price;
    //    零售价格
    public String detail;
    //    内容
    public int type;
    //    销售类别
    public int agentMinPrice;
    public int agentMaxPrice;

    public int saleVolume;
//    销量
    public long ownerId;

    public int agentType;
    //    代理等级类型

}
