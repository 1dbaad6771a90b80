/*
 * Wraps each server call the app makes in one presenter method. Each method builds a request
 * through the APIService set up in initService, adds the shared device, language, version and
 * timezone map from getExtralParams, and hands the stream to subscribe with a subscriber that
 * forwards the result to one view interface. Calls that return typed data go through
 * convertResponse and a ResponseSubscriber whose onNext receives that type. Calls that only report
 * success use JsonResponseSubscriber, whose onSuccess receives the whole JsonResponse. Most error
 * handlers cast the view's context to BaseActivity to show a toast, so those views must live in a
 * BaseActivity.
 */
package com.galmeto.firstcampro.newlta;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.galmeto.firstcampro.newlta.IView.IAboutView;
import com.galmeto.firstcampro.newlta.IView.IAddDeviceView;
import com.galmeto.firstcampro.newlta.IView.IAddReceiveView;
import com.galmeto.firstcampro.newlta.IView.IDeleteDeviceView;
import com.galmeto.firstcampro.newlta.IView.IDetailView;
import com.galmeto.firstcampro.newlta.IView.IMainView;
import com.galmeto.firstcampro.newlta.IView.IMessageView;
import com.galmeto.firstcampro.newlta.IView.IReceiveView;
import com.galmeto.firstcampro.newlta.IView.ISettingView;
import com.galmeto.firstcampro.newlta.IView.IUpdatePwdView;
import com.galmeto.firstcampro.newlta.base.BaseActivity;
import com.galmeto.firstcampro.newlta.base.BasePresenter;
import com.galmeto.firstcampro.newlta.base.JsonResponse;
import com.galmeto.firstcampro.newlta.net.APIService;
import com.galmeto.firstcampro.newlta.net.JsonResponseSubscriber;
import com.galmeto.firstcampro.newlta.net.ResponseSubscriber;
import com.galmeto.firstcampro.newlta.util.DateUtils;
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
import com.galmeto.firstcampro.newlta.widge.ILoginView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description 具体网络请求逻辑
 */
public class APIPresenter extends BasePresenter {
    /**
     * Service proxy assigned only in initService; it is null until then, so every request method
     * needs that call to have run first.
     */
    private APIService apiService;
    /**
     * Language code of the default configuration locale, captured each time initService runs and
     * sent as the lang parameter on every request.
     */
    private String currentLanguage;

    @Override
    protected void initService() {
        apiService = getService(APIService.class);
        // Cached here so getExtralParams does not query resources for each request; a later locale
        // change is not seen until initService runs again.
        currentLanguage = LTAUovApplication.getContext().getResources().getConfiguration().locale.getLanguage();
    }


    public void addClient(final ILoginView iLoginView, ClientVO clientVO, String chooseMode) {
        subscribe(iLoginView, apiService.addClient(clientVO, getExtralParams(iLoginView.getContext())), new JsonResponseSubscriber(iLoginView) {
            @Override
            public void onSuccess(Object obj) {
                // The login view receives the success payload converted with toString.
                iLoginView.loginSuccess(obj.toString());
            }

            @Override
            public void onError(Throwable throwable) {
                // Leaves error handling wholly to JsonResponseSubscriber, unlike the toast
                // handlers in the other methods.
                super.onError(throwable);
            }
        });
    }

    public void addLTA(final IAddDeviceView iAddDeviceView, LtaVo ltaVo) {
        subscribe(iAddDeviceView, apiService.addLta(getExtralParams(iAddDeviceView.getContext()), ltaVo), new JsonResponseSubscriber(iAddDeviceView) {
            @Override
            public void onSuccess(Object o) {
                // onSuccess is handed the raw JsonResponse, so the cast is needed to read the
                // server's result message for the view.
                JsonResponse jsonResponse = (JsonResponse) o;
                iAddDeviceView.addSuccess(jsonResponse.getResultMsg());
            }

            @Override
            public void onError(Throwable throwable) {
                // A throwable with a null message produces no toast at all. The cast throws
                // ClassCastException if the view's context is not a BaseActivity.
                if (throwable.getMessage() != null)
                    ((BaseActivity) iAddDeviceView.getContext()).showToast(throwable.getMessage());
            }
        });
    }

    public void delLTA(final IDeleteDeviceView iDeleteDeviceView, Object[] ltaIds) {
        // The id array is passed to the service unchanged, so an empty array still sends a
        // request.
        subscribe(iDeleteDeviceView, apiService.delLta(getExtralParams(iDeleteDeviceView.getContext()), ltaIds), new JsonResponseSubscriber(iDeleteDeviceView) {
            @Override
            public void onSuccess(Object o) {
                iDeleteDeviceView.deleteSuccess();
            }

            @Override
            public void onError(Throwable throwable) {
                if (throwable.getMessage() != null)
                    ((BaseActivity) iDeleteDeviceView.getContext()).showToast(throwable.getMessage());
            }
        });
    }

    /**
     * Builds a new map on each call, so a caller can add keys without affecting any other request.
     */
    public Map<String, Object> getExtralParams(Context context) {
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("deviceId", LTAUovApplication.deviceId);
        stringObjectMap.put("lang", currentLanguage);
        stringObjectMap.put("deviceType", "android");
        // Integer version code; it becomes 1 if the package lookup fails.
        stringObjectMap.put("ver", getAppVersionCode(context));
        stringObjectMap.put("tz", DateUtils.getTimezone());
        return stringObjectMap;
    }

    /**
     * Reads versionCode of this app's own package through PackageManager. If the lookup throws
     * NameNotFoundException, the stack trace is printed and the method falls through to the
     * fallback.
     */
    public static int getAppVersionCode(Context context) {
        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return pi.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Fallback version code sent when the package lookup fails.
        return 1;
    }

    public void getClients(final IFirstPageView iFirstPageView, String keyword) {
        // The subscriber is typed ClientDto, so the stream from convertResponse hands onNext the
        // unwrapped payload rather than a JsonResponse.
        subscribe(iFirstPageView, convertResponse(apiService.getClient(getExtralParams(iFirstPageView.getContext()), keyword)), new ResponseSubscriber<ClientDto>(iFirstPageView, false) {
            @Override
            public void onNext(ClientDto clientDto) {
                iFirstPageView.getClients(clientDto);
            }

            @Override
            public void onError(Throwable throwable) {
                if (throwable.getMessage() != null)
                    ((BaseActivity) iFirstPageView.getContext()).showToast(throwable.getMessage());
            }
        });
    }

    public void getNewMsgCount(final IMainView iMainView, int clientId) {
        // This overload and the next call the same endpoint and differ only in which view receives
        // the count. Neither overrides onError, so failures go to ResponseSubscriber's own
        // handling.
        subscribe(iMainView, convertResponse(apiService.getNewMsgCount(getExtralParams(iMainView.getContext()), clientId)), new ResponseSubscriber<Integer>(iMainView, false) {
            @Override
            public void onNext(Integer integer) {
                iMainView.getNewMessage(integer);
            }
        });
    }

    public void getNewMsgCount(final IFirstPageView iFirstPageView, int clientId) {
        subscribe(iFirstPageView, convertResponse(apiService.getNewMsgCount(getExtralParams(iFirstPageView.getContext()), clientId)), new ResponseSubscriber<Integer>(iFirstPageView, false) {
            @Override
            public void onNext(Integer integer) {
                iFirstPageView.getNewMessageCount(integer);
            }
        });
    }

    public void cancelAlarm(final IFirstPageView iFirstPageView, int ltaId) {
        // The view is only told that the alarm was cancelled; no response data is read.
        subscribe(iFirstPageView, apiService.cancelAlarm(getExtralParams(iFirstPageView.getContext()), ltaId), new JsonResponseSubscriber(iFirstPageView) {
            @Override
            public void onSuccess(Object o) {
                iFirstPageView.cancelAlarmSuccess();
            }

            @Override
            public void onError(Throwable throwable) {
                if (throwable.getMessage() != null)
                    ((BaseActivity) iFirstPageView.getContext()).showToast(throwable.getMessage());
            }
        });
    }

    public void buttonEnabled(final IAddReceiveView iAddReceiveView, int ltaId) {
        subscribe(iAddReceiveView, apiService.buttonEnabled(getExtralParams(iAddReceiveView.getContext()), ltaId), new JsonResponseSubscriber(iAddReceiveView) {
            @Override
            public void onSuccess(Object o) {
                // data must hold a Boolean. Any other type throws ClassCastException inside
                // onSuccess, and a null data value reaches getBtnEnable as a null Boolean.
                JsonResponse jsonResponse = (JsonResponse) o;
                Boolean result = (Boolean) jsonResponse.getData();
                iAddReceiveView.getBtnEnable(result);
            }

            @Override
            public void onError(Throwable throwable) {
                if (throwable.getMessage() != null)
                    ((BaseActivity) iAddReceiveView.getContext()).showToast(throwable.getMessage());
            }
        });
    }

    public void upgradeLta(final IDetailView iDetailView, int ltaId) {
        subscribe(iDetailView, apiService.upgradeLta(getExtralParams(iDetailView.getContext()), ltaId), new JsonResponseSubscriber(iDetailView) {
            @Override
            public void onSuccess(Object o) {
                // No view callback follows a successful upgrade. The server's message is shown as
                // a toast, and only when it is not null.
                JsonResponse jsonResponse = (JsonResponse) o;
                if (jsonResponse.getResultMsg() != null)
                    ((BaseActivity) iDetailView.getContext()).showToast(jsonResponse.getResultMsg());
            }

            @Override
            public void onError(Throwable throwable) {
                if (throwable.getMessage() != null)
                    ((BaseActivity) iDetailView.getContext()).showToast(throwable.getMessage());
            }
        });
    }

    public void getLtaDetails(final IDetailView iDetailView, int ltaId) {
        // Uses the one-argument ResponseSubscriber constructor, while the client, count and
        // message calls pass false as a second argument.
        subscribe(iDetailView, convertResponse(apiService.getLtaDetails(getExtralParams(iDetailView.getContext()), ltaId)), new ResponseSubscriber<DetailVo>(iDetailView) {
            @Override
            public void onNext(DetailVo detailVo) {
                iDetailView.getDetail(detailVo);
            }

            @Override
            public void onError(Throwable throwable) {
                if (throwable.getMessage() != null)
                    ((BaseActivity) iDetailView.getContext()).showToast(throwable.getMessage());
            }
        });
    }

    public void saveReceiver(final IAddReceiveView iAddReceiveView, ReceiverVo receiverVo) {
        subscribe(iAddReceiveView, apiService.saveReceiver(getExtralParams(iAddReceiveView.getContext()), receiverVo), new JsonResponseSubscriber(iAddReceiveView) {
            @Override
            public void onSuccess(Object o) {
                iAddReceiveView.addSuccess();
            }

            @Override
            public void onError(Throwable throwable) {
                if (throwable.getMessage() != null)
                    ((BaseActivity) iAddReceiveView.getContext()).showToast(throwable.getMessage());
            }
        });
    }

    public void getReceives(final IReceiveView iReceiveView, int ltaId) {
        // No onError override, so a failure is handled only by ResponseSubscriber.
        subscribe(iReceiveView, convertResponse(apiService.getReceiver(getExtralParams(iReceiveView.getContext()), ltaId)), new ResponseSubscriber<ReceiverVo>(iReceiveView) {
            @Override
            public void onNext(ReceiverVo receiverVo) {
                iReceiveView.getReceives(receiverVo);
            }
        });
    }

    public void saveParameter(final ISettingView iSettingView, DeviceSettingVo deviceSettingVo) {
        subscribe(iSettingView, apiService.saveParameter(getExtralParams(iSettingView.getContext()), deviceSettingVo), new JsonResponseSubscriber(iSettingView) {
            @Override
            public void onSuccess(Object o) {
                JsonResponse jsonResponse = (JsonResponse) o;
                // The view receives the server's result message, which may be null.
                iSettingView.saveSuccess(jsonResponse.getResultMsg());
            }

            @Override
            public void onError(Throwable throwable) {
                if (throwable.getMessage() != null)
                    ((BaseActivity) iSettingView.getContext()).showToast(throwable.getMessage());
            }
        });
    }

    public void getParameters(final ISettingView iSettingView, int ltaId) {
        subscribe(iSettingView, convertResponse(apiService.getParameter(getExtralParams(iSettingView.getContext()), ltaId)), new ResponseSubscriber<DeviceSettingVo>(iSettingView) {
            @Override
            public void onNext(DeviceSettingVo deviceSettingVo) {
                iSettingView.getDeviceParameter(deviceSettingVo);
            }
        });
    }

    /**
     * pageIndex, pageSize, the client id and both id arrays are packed into a single MessageBody
     * and sent as the request body.
     */
    public void getMessages(final IMessageView iMessageView, Object[] ltaIds, Object[] messageTypes, int pageIndex, int pageSize) {
        // The client id is read from LTAUovApplication.clientid when the call is made, so it must
        // already be set before messages are requested.
        MessageBody messageBody = new MessageBody(ltaIds, messageTypes, LTAUovApplication.clientid, pageIndex, pageSize);
        subscribe(iMessageView, convertResponse(apiService.getMessages(getExtralParams(iMessageView.getContext()), messageBody)), new ResponseSubscriber<MessageDTO>(iMessageView, false) {
            @Override
            public void onNext(MessageDTO messageDTO) {
                iMessageView.getMessages(messageDTO);
            }

            @Override
            public void onError(Throwable throwable) {
                if (throwable.getMessage() != null)
                    ((BaseActivity) iMessageView.getContext()).showToast(throwable.getMessage());
            }
        });
    }

    public void getTypes(final IMessageView iMessageView) {
        // The subscriber is typed as a list, so the view receives the message types as the list
        // the stream emits.
        subscribe(iMessageView, convertResponse(apiService.getMessageTypes(getExtralParams(iMessageView.getContext()))), new ResponseSubscriber<List<TypeVo>>(iMessageView) {
            @Override
            public void onNext(List<TypeVo> typeVos) {
                iMessageView.getTypes(typeVos);
            }

            @Override
            public void onError(Throwable throwable) {
                if (throwable.getMessage() != null)
                    ((BaseActivity) iMessageView.getContext()).showToast(throwable.getMessage());
            }
        });
    }

    public void deleteMessages(IMessageView iMessageView, Object[] msgIds) {
        // Delete success carries no data; the view is only notified that the delete completed.
        subscribe(iMessageView, apiService.delMessages(getExtralParams(iMessageView.getContext()), msgIds), new JsonResponseSubscriber(iMessageView) {
            @Override
            public void onSuccess(Object o) {
                iMessageView.deleteSuccess();
            }

            @Override
            public void onError(Throwable throwable) {
                if (throwable.getMessage() != null)
                    ((BaseActivity) iMessageView.getContext()).showToast(throwable.getMessage());
            }
        });
    }

    public void vefifyPwd(final IUpdatePwdView iUpdatePwdView, final String oldPassword, int clientId) {
        // The old password and client id go to the server. The view hears only of success, and any
        // failure with a message is shown as a toast.
        subscribe(iUpdatePwdView, apiService.vefifyPwd(getExtralParams(iUpdatePwdView.getContext()), oldPassword, clientId), new JsonResponseSubscriber(iUpdatePwdView) {
            @Override
            public void onSuccess(Object o) {
                iUpdatePwdView.verifySuccess();
            }

            @Override
            public void onError(Throwable throwable) {
                if (throwable.getMessage() != null)
                    ((BaseActivity) iUpdatePwdView.getContext()).showToast(throwable.getMessage());
            }
        });
    }

    public void getVersion(final IAboutView iAboutView) {
        // The version endpoint is queried with a fixed identifier string, not a value taken from
        // the package.
        subscribe(iAboutView, convertResponse(apiService.version(getExtralParams(iAboutView.getContext()), "lta_android")), new ResponseSubscriber<VersionVo>(iAboutView) {
            @Override
            public void onNext(VersionVo versionVo) {
                iAboutView.getVersion(versionVo);
            }

            @Override
            public void onError(Throwable throwable) {
                if (throwable.getMessage() != null)
                    ((BaseActivity) iAboutView.getContext()).showToast(throwable.getMessage());
            }
        });
    }
}
