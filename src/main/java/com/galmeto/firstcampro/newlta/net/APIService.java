package com.galmeto.firstcampro.newlta.net;

import com.galmeto.firstcampro.newlta.base.JsonResponse;
import com.galmeto.firstcampro.newlta.vo.ClientDto;
import com.galmeto.firstcampro.newlta.vo.ClientVO;
import com.galmeto.firstcampro.newlta.vo.DetailVo;
import com.galmeto.firstcampro.newlta.vo.DeviceSettingVo;
import com.galmeto.firstcampro.newlta.vo.LtaVo;
import com.galmeto.firstcampro.newlta.vo.MessageBody;
import com.galmeto.firstcampro.newlta.vo.MessageDTO;
import com.galmeto.firstcampro.newlta.vo.ReceiverVo;
import com.galmeto.firstcampro.newlta.vo.TypeVo;
import com.galmeto.firstcampro.newlta.vo.VersionVo;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * 实现接口的接口调用实现
 **/
public interface APIService {

    /**
     * 获取所有lta
     * @param queryMap
     * @return
     */
    @POST("/api/client/ltas")
    Observable<JsonResponse<ClientDto>> getClient(@QueryMap Map<String, Object> queryMap, @Query("sort")String sort);

    /**
     * 获取lta的详情
     * @param queryMap
     * @param ltaId
     * @return
     */
    @GET("/api/lta/details")
    Observable<JsonResponse<DetailVo>> getLtaDetails(@QueryMap Map<String, Object> queryMap, @Query("ltaId")int ltaId);

    /**
     * 添加lta
     * @param msgBody
     * @return
     */
    @POST("/api/lta")
    Observable<JsonResponse> addLta(@QueryMap Map<String, Object> queryMap, @Body LtaVo msgBody);

    /**
     * 绑定客户
     * @return
     */
    @PUT("/api/client")
    Observable<JsonResponse> addClient(@Body ClientVO msgBody, @QueryMap Map<String, Object> queryMap);

    /**
     * 取消报警
     * @return
     */
    @POST("/api/lta/cancelAlarm")
    Observable<JsonResponse> cancelAlarm(@QueryMap Map<String, Object> queryMap, @Query("ltaId")int ltaId);

    /**
     * 删除lta
     * @param queryMap
     * @param msgBody
     * @return
     */
    @POST("/api/lta/del")
    Observable<JsonResponse> delLta(@QueryMap Map<String, Object> queryMap, @Body Object[] msgBody);

    /**
     * 获取讯息记录
     * @param msgBody
     * @return
     */
    @POST("/api/message")
    Observable<JsonResponse<MessageDTO>> getMessages(@QueryMap Map<String, Object> queryMap, @Body MessageBody msgBody);

    /**
     * 获取app版本
     * @param appName
     * @return
     */
    @GET("/api/version")
    Observable<JsonResponse<VersionVo>> version(@QueryMap Map<String, Object> queryMap, @Query("appName")String appName);


    /**
     * 获取消息类型
     * @return
     */
    @GET("/api/message/types")
    Observable<JsonResponse<List<TypeVo>>> getMessageTypes(@QueryMap Map<String, Object> queryMap);

    /**
     * 删除消息
     * @param msgBody
     * @return
     */
    @POST("/api/message/del")
    Observable<JsonResponse> delMessages(@QueryMap Map<String, Object> queryMap, @Body Object[] msgBody);

    /**
     * 获取设备信息
     * @return
     */
    @GET("/api/parameter")
    Observable<JsonResponse<DeviceSettingVo>> getParameter(@QueryMap Map<String, Object> queryMap, @Query("ltaId") int ltaId);

    /**
     * 更新设备参数
     * @param ltaVo
     * @return
     */
    @PUT("/api/parameter")
    Observable<JsonResponse> saveParameter(@QueryMap Map<String, Object> queryMap, @Body DeviceSettingVo ltaVo);

    /**
     * 获取lta设备权限
     * @param ltaId
     * @return
     */
    @GET("/api/parameter/buttonEnabled")
    Observable<JsonResponse> buttonEnabled(@QueryMap Map<String, Object> queryMap, @Query("ltaId") int ltaId);

    /**
     * 获取未读讯息数量
     * @param clientId
     * @return
     */
    @GET("/api/client/getNewMsgCount")
    Observable<JsonResponse<Integer>> getNewMsgCount(@QueryMap Map<String, Object> queryMap, @Query("clientId")int clientId);

    /**
     * 获取密码权限
     * @param password
     * @param ltaId
     * @return
     */
    @GET("/api/parameter/verifyPwd")
    Observable<JsonResponse> vefifyPwd(@QueryMap Map<String, Object> queryMap, @Query("curPwd")String password, @Query("ltaId")int ltaId);

    /**
     * 获取接收人员详情
     * @param ltaId
     * @return
     */
    @GET("/api/receiver")
    Observable<JsonResponse<ReceiverVo>> getReceiver(@QueryMap Map<String, Object> queryMap, @Query("ltaId") int ltaId);

    /**
     * 更新设备接收人员
     * @param receiver
     * @return
     */
    @PUT("/api/receiver")
    Observable<JsonResponse> saveReceiver(@QueryMap Map<String, Object> queryMap, @Body ReceiverVo receiver);

    /**
     * 升级lta
     * @param ltaId
     * @return
     */
    @POST("/api/lta/upgrade")
    Observable<JsonResponse> upgradeLta(@QueryMap Map<String, Object> queryMap, @Query("ltaId") int ltaId);
}
