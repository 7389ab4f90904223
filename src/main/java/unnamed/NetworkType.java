/*
 * Lists the connection kinds a device network can report and builds a lookup from each kind's
 * numeric type code to its constant. Callers read typesByCode with a platform code and get the
 * matching constant back.
 */
package unnamed;

import android.util.SparseArray;

public enum NetworkType
{

    /** 
     * 手机
     */
    MOBILE,
    /** 
     * wifi
     */
    WIFI,
    MOBILE_MMS,
    /** 
     * 设备获取位置信息
     */
    MOBILE_SUPL,
    MOBILE_DUN,
    MOBILE_HIPRI,
    WIMAX,
    BLUETOOTH,
    /** 
     * 模拟数据连接，以便以常规方式进行测试
     */
    DUMMY,   
    ETHERNET,
    /** 
     * 仅用于FOTA
     */
    MOBILE_FOTA,
    /** 
     * IP多媒体部分
     */
    MOBILE_IMS,   
    /** 
     * 仅用于cbs运营
     */
    MOBILE_CBS,
    /** 
     * 无线设备点对点通信
     */
    WIFI_P2P,
    MOBILE_IA,
    /** 
     * 仅用于紧急情况
     */
    MOBILE_EMERGENCY,
    /** 
     * 表示连接使用了系统代理
     */
    PROXY,
    /** 
     * 表示设备连接到VPN服务器
     */
    VPN,
    /** 
     * 无请求链接
     */
    NONE;
    /**
     * 按网络类型代码查找
     */
    public static final SparseArray typesByCode;

    /**
     * Codes 0 to 17 follow declaration order, and NONE is keyed by -1. A SparseArray lookup of any
     * other code returns null rather than a constant.
     */
    static 
    {
        typesByCode = new SparseArray();
        typesByCode.put(0, MOBILE);
        typesByCode.put(1, WIFI);
        typesByCode.put(2, MOBILE_MMS);
        typesByCode.put(3, MOBILE_SUPL);
        typesByCode.put(4, MOBILE_DUN);
        typesByCode.put(5, MOBILE_HIPRI);
        typesByCode.put(6, WIMAX);
        typesByCode.put(7, BLUETOOTH);
        typesByCode.put(8, DUMMY);
        typesByCode.put(9, ETHERNET);
        typesByCode.put(10, MOBILE_FOTA);
        typesByCode.put(11, MOBILE_IMS);
        typesByCode.put(12, MOBILE_CBS);
        typesByCode.put(13, WIFI_P2P);
        typesByCode.put(14, MOBILE_IA);
        typesByCode.put(15, MOBILE_EMERGENCY);
        typesByCode.put(16, PROXY);
        typesByCode.put(17, VPN);
        typesByCode.put(-1, NONE);
    }
    private NetworkType(){}
}
