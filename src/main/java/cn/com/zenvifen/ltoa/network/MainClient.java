/*
 * Wraps the app's HTTP API in static methods that each queue one asynchronous Retrofit call and
 * report back only through the Callback the caller passes in. One OkHttp client and one
 * RestAdapter are built when the class loads. The MyService interface created from them maps each
 * method to a GET path with query parameters or to a POST path with a JSON body. GET wrappers make
 * a fresh token with createToken right before each call. POST wrappers send request objects whose
 * constructors already stamped a token.
 */
package cn.com.zenvifen.ltoa.network;

import cn.com.zenvifen.ltoa.model.UserInfoResponse;
import cn.com.zenvifen.ltoa.model.BalanceResponse;
import cn.com.zenvifen.ltoa.model.InterestRateResponse;
import cn.com.zenvifen.ltoa.model.BaseResponse;
import cn.com.zenvifen.ltoa.model.ShareInfoResponse;
import cn.com.zenvifen.ltoa.model.DataResponse;
import cn.com.zenvifen.ltoa.model.LotteryResponse;
import cn.com.zenvifen.ltoa.model.ActivityDetailResponse;
import cn.com.zenvifen.ltoa.model.RedPacketResponse;
import cn.com.zenvifen.ltoa.model.StepAwardResponse;
import cn.com.zenvifen.ltoa.model.HomeDataResponse;
import cn.com.zenvifen.ltoa.model.MapAwardResponse;
import cn.com.zenvifen.ltoa.model.MessageListResponse;
import cn.com.zenvifen.ltoa.model.CaptchaRequest;
import cn.com.zenvifen.ltoa.model.PlayerListResponse;
import cn.com.zenvifen.ltoa.model.GuessResponse;
import cn.com.zenvifen.ltoa.model.GuessListResponse;
import cn.com.zenvifen.ltoa.model.BetResultListResponse;
import cn.com.zenvifen.ltoa.model.UserListResponse;
import cn.com.zenvifen.ltoa.model.AwardResponse;
import cn.com.zenvifen.ltoa.model.FeeInfo;
import cn.com.zenvifen.ltoa.model.TaskDetailResponse;
import cn.com.zenvifen.ltoa.model.TaskListResponse;
import cn.com.zenvifen.ltoa.model.UploadResponse;
import cn.com.zenvifen.ltoa.util.DesEncryptor;

import com.squareup.okhttp.OkHttpClient;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import retrofit.Callback;
import retrofit.RestAdapter;
import retrofit.android.AndroidLog;
import retrofit.client.OkClient;
import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Query;

public class MainClient {
    /**
     * Shared by every request through the OkClient below, so the five-minute connect and read
     * timeouts apply to all endpoints.
     */
    private static OkHttpClient httpClient;
    static {
        // Static initializers run in textual order, so this block fills httpClient before the
        // restAdapter initializer reads it; moved below that initializer, it would hand OkClient a
        // null client.
        if (httpClient == null) {
            httpClient = new OkHttpClient();
            httpClient.setConnectTimeout(5, TimeUnit.MINUTES);
            httpClient.setReadTimeout(5, TimeUnit.MINUTES);
        }
    }
    /**
     * The base URL comes from the ltoa.endpoint system property, or from a fixed default when that
     * property is unset, and every MyService path is appended to it. BASIC logging writes only the
     * request method and URL and the response status and timing, under the =NETWORK= tag.
     */
    private static final RestAdapter restAdapter = new RestAdapter.Builder()
            .setEndpoint(System.getProperty("ltoa.endpoint", "http://203.0.113.10/rrhb_api_v2"))
            .setLogLevel(RestAdapter.LogLevel.BASIC)
            .setLog(new AndroidLog("=NETWORK="))
            .setClient(new OkClient(httpClient))
            .build();

    /**
     * Retrofit builds this MyService implementation once when the class loads, and every public
     * wrapper below goes through this single instance.
     */
    private static final MyService service = restAdapter.create(MyService.class);
    /*
        1、使用retrofit generate 方法，使用get或post方法定义路径。
        2、每个函数都必须有token。
    */
    interface MyService {
        @GET("/Game1/GetPlayer")
        public void getPlayer(@Query("accountID")long accountID, @Query("token")String token, Callback<PlayerListResponse> cb);
        @GET("/account/GetPassWord")
        public void getPassword(@Query("MobileNumber")String mobileNumber, @Query("token")String token, Callback<DataResponse<CaptchaRequest>> cb);
        @GET("/Account/GetMyBalance")
        public void getMyBalance(@Query("accountID")long accountID, @Query("token")String token, Callback<BalanceResponse> cb);
        @GET("/Account/GetMyAccountInfo")
        public void getMyAccountInfo(@Query("accountID")long accountID, @Query("token")String token, Callback<UserInfoResponse> cb);
        @GET("/Bank/GetBankInfo")
        public void getBankInfo(@Query("accountID")long accountID, @Query("token")String token, Callback<InterestRateResponse> cb);
        @GET("/Bank/Money2Bank")
        public void moneyToBank(@Query("accountID")long accountID, @Query("tMoney")int tMoney, @Query("token")String token, Callback<BaseResponse> cb);
        @GET("/Bank/Bank2Money")
        public void bankToMoney(@Query("accountID")long accountID, @Query("tMoney")int tMoney, @Query("token")String token, Callback<BaseResponse> cb);
        @GET("/Game2/GetMapInfo")
        public void getMapInfo(@Query("accountID")long accountID, @Query("token")String token, Callback<MapAwardResponse> cb);
        @GET("/Game2/GetLotteryResult")
        public void getLotteryResult(@Query("accountID")long accountID, @Query("currentPoint")int currentPoint, @Query("betNum")int betNum, @Query("mapID")int mapID, @Query("token")String token, Callback<StepAwardResponse> cb);
        @GET("/HBGuess/Get_QuestionDetail")
        public void getQuestionDetail(@Query("QID")long QID, @Query("accountID")long accountID, @Query("token")String token, Callback<GuessResponse> cb);
        @GET("/HBGuess/Get_QuestionHistoryList")
        public void getQuestionHistoryList(@Query("HisType")String HisType, @Query("accountID")long accountID, @Query("token")String token, Callback<GuessListResponse> cb);
        @GET("/Sign/GetSignIn")
        public void getSignIn(@Query("accountID")long accountID, @Query("token")String token, Callback<DataResponse<FeeInfo>> cb);
        @GET("/hb/GetKLHBDetail")
        public void getKlhbDetail(@Query("KLHB_ID")long KLHB_ID, @Query("token")String token, Callback<ActivityDetailResponse> cb);
        @GET("/Task/Get_TaskDetail")
        public void getTaskDetail(@Query("accountID")long accountID, @Query("taskID")long taskID, @Query("token")String token, Callback<TaskDetailResponse> cb);
        @GET("/hb/GetKLHB")
        public void getKlhb(@Query("accountID")long accountID, @Query("passWords")String passWords, @Query("token")String token, Callback<RedPacketResponse> cb);
        @GET("/game1/GetResultHistory")
        public void getResultHistory(@Query("accountID")long accountID, @Query("token")String token, Callback<BetResultListResponse> cb);
        @GET("/Account/GetMyMessage")
        public void getMyMessage(@Query("accountID")long accountID, @Query("token")String token, Callback<MessageListResponse> cb);
        @GET("/Game3/GetSeek8Result")
        public void getSeek8Result(@Query("accountID")long accountID, @Query("token")String token, Callback<AwardResponse> cb);
        @GET("/Game3/GetSeek8AwardInfo")
        public void getSeek8AwardInfo(@Query("accountID")long accountID, @Query("token")String token, Callback<UserListResponse> cb);
        @GET("/home/getMainFrm")
        public void getMainFrame(@Query("accountID")long accountID, @Query("token")String token, Callback<HomeDataResponse> cb);
        @GET("/Task/Get_TaskList")
        public void getTaskList(@Query("accountID")long accountID, @Query("currentPage")int currentPage, @Query("isForMe")String isForMe, @Query("token")String token, Callback<TaskListResponse> cb);
        @GET("/Task/ChangeUserTaskShowStatus")
        public void changeUserTaskShowStatus(@Query("accountID")long accountID, @Query("isShow")String isShow, @Query("taskID")long taskID, @Query("token")String token, Callback<BaseResponse> cb);


        /**
         * POST bodies are turned into JSON by Retrofit's default Gson converter, so the field
         * names of the request classes below are the keys the server receives. Here the token
         * travels inside the body rather than in the query string.
         */
        @POST("/HBGuess/DoBet")
        public void doQuizBet(@Body DoQuizBetPostRequest request, Callback<BaseResponse> cb);
        @POST("/Account/UpdateUserInfo")
        public void updateUserInfo(@Body UpdateUserInfoPostRequest request, Callback<BaseResponse> cb);
        @POST("/Account/Take_Cash")
        public void takeCash(@Body WithdrawPostRequest request, Callback<BaseResponse> cb);
        @POST("/game1/DoBet")
        public void doGameBet(@Body DoGameBetPostRequest request, Callback<LotteryResponse> cb);
        @POST("/hb/CreateKLHB")
        public void createKlhb(@Body KlhbPostRequest request, Callback<ShareInfoResponse> cb);
        @POST("/account/DoReCharge")
        public void recharge(@Body RechargePostRequest request, Callback<BaseResponse> cb);
        @POST("/Account/UploadFile")
        public void uploadFile(@Body UploadPostRequest request, Callback<UploadResponse> cb);
        @POST("/task/CreateRWHB")
        public void createTask(@Body CreateTaskPostRequest request, Callback<BaseResponse> cb);
        @POST("/task/DoRWHB")
        public void doTask(@Body DoTaskPostRequest request, Callback<BaseResponse> cb);
        @POST("/task/TaskSpecialAward")
        public void taskSpecialAward(@Body SpecialAwardPostRequest request, Callback<BaseResponse> cb);
    }

    /**
     * questionID is widened from int to long to fill QID, and the token is built inline instead of
     * in a local variable.
     */
    public static void getQuestionDetail(int questionID, long accountID, Callback<GuessResponse> cb) {
        service.getQuestionDetail(questionID, accountID, createToken(), cb);
    }
    /**
     * All four numbers are forwarded unchecked, and the current time is encoded into the token
     * just before the request is queued.
     */
    public static void getLotteryResult(long accountID, int currentPoint, int betNum, int mapID, Callback<StepAwardResponse> cb) {
        String token = createToken();
        service.getLotteryResult(accountID, currentPoint, betNum, mapID, token, cb);
    }
    public static void getTaskList(long accountID, int currentPage, String isForMe, Callback<TaskListResponse> cb) {
        String token = createToken();
        service.getTaskList(accountID, currentPage, isForMe, token, cb);
    }
    /**
     * Moves tMoney through the Money2Bank path; transferToWallet calls Bank2Money for the reverse
     * direction.
     */
    public static void transferToBank(long accountID, int tMoney, Callback<BaseResponse> cb) {
        String token = createToken();
        service.moneyToBank(accountID, tMoney, token, cb);
    }
    public static void getTaskDetail(long accountID, long taskID, Callback<TaskDetailResponse> cb) {
        String token = createToken();
        service.getTaskDetail(accountID, taskID, token, cb);
    }
    /**
     * isShow goes out as a string query value rather than a boolean, next to the task ID.
     */
    public static void changeTaskShowStatus(long accountID, String isShow, long taskID, Callback<BaseResponse> cb) {
        String token = createToken();
        service.changeUserTaskShowStatus(accountID, isShow, taskID, token, cb);
    }
    /**
     * passwords is forwarded unchanged as the passWords query parameter.
     */
    public static void getKlhb(long accountID, String passwords, Callback<RedPacketResponse> cb) {
        String token = createToken();
        service.getKlhb(accountID, passwords, token, cb);
    }
    public static void getMainFrame(long accountID, Callback<HomeDataResponse> cb) {
        String token = createToken();
        service.getMainFrame(accountID, token, cb);
    }
    /**
     * POST wrappers add no token of their own. The body's token was fixed when the request object
     * was constructed, so its timestamp is the construction time, not the send time.
     */
    public static void createTask(CreateTaskPostRequest request, Callback<BaseResponse> cb) {
        service.createTask(request, cb);
    }
    public static void doGameBet(DoGameBetPostRequest request, Callback<LotteryResponse> cb) {
        service.doGameBet(request, cb);
    }
    public static void doQuizBet(DoQuizBetPostRequest request, Callback<BaseResponse> cb) {
        service.doQuizBet(request, cb);
    }
    public static void doTask(DoTaskPostRequest request, Callback<BaseResponse> cb) {
        service.doTask(request, cb);
    }
    public static void createKlhb(KlhbPostRequest request, Callback<ShareInfoResponse> cb) {
        service.createKlhb(request, cb);
    }
    public static void recharge(RechargePostRequest request, Callback<BaseResponse> cb) {
        service.recharge(request, cb);
    }
    /**
     * The public name differs from the service method; this calls the TaskSpecialAward endpoint.
     */
    public static void awardSpecial(SpecialAwardPostRequest request, Callback<BaseResponse> cb) {
        service.taskSpecialAward(request, cb);
    }
    public static void updateUserInfo(UpdateUserInfoPostRequest request, Callback<BaseResponse> cb) {
        service.updateUserInfo(request, cb);
    }
    public static void uploadFile(UploadPostRequest request, Callback<UploadResponse> cb) {
        service.uploadFile(request, cb);
    }
    /**
     * Sends the withdrawal body to the Take_Cash endpoint.
     */
    public static void withdraw(WithdrawPostRequest request, Callback<BaseResponse> cb) {
        service.takeCash(request, cb);
    }
    public static void getQuestionHistory(String hisType, long accountID, Callback<GuessListResponse> cb) {
        String token = createToken();
        service.getQuestionHistoryList(hisType, accountID, token, cb);
    }
    /**
     * Keyed by mobile number instead of account ID; the reply wraps a CaptchaRequest in a
     * DataResponse.
     */
    public static void getPassword(String mobileNumber, Callback<DataResponse<CaptchaRequest>> cb) {
        String token = createToken();
        service.getPassword(mobileNumber, token, cb);
    }

    /**
     * Builds the token for each request: the current day formatted as yyyyMMdd is the DesEncryptor
     * key, and the same instant formatted to the second is the text it encrypts. Both formatters
     * use the device's default time zone and are created per call, because SimpleDateFormat is not
     * thread-safe.
     */
    static String createToken() {
        SimpleDateFormat monthDateFormat = new SimpleDateFormat("yyyyMMdd");
        SimpleDateFormat yearDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // One Date feeds both formats, so the key and the plaintext always describe the same
        // instant even when the call lands exactly at midnight.
        Date date = new Date();
        DesEncryptor deskey = new DesEncryptor(monthDateFormat.format(date));
        return deskey.encrypt(yearDateFormat.format(date));
    }
    /**
     * Calls Bank2Money, the mirror of transferToBank.
     */
    public static void transferToWallet(long accountID, int tMoney, Callback<BaseResponse> cb) {
        String token = createToken();
        service.bankToMoney(accountID, tMoney, token, cb);
    }
    /**
     * The sign-in reply wraps a FeeInfo in a DataResponse.
     */
    public static void getSignIn(long accountID, Callback<DataResponse<FeeInfo>> cb) {
        String token = createToken();
        service.getSignIn(accountID, token, cb);
    }
    public static void getAccountInfo(long accountID, Callback<UserInfoResponse> cb) {
        String token = createToken();
        service.getMyAccountInfo(accountID, token, cb);
    }
    /**
     * Unlike most GET wrappers, this sends no accountID, only KLHB_ID and the token.
     */
    public static void getKlhbDetail(long KLHB_ID, Callback<ActivityDetailResponse> cb) {
        String token = createToken();
        service.getKlhbDetail(KLHB_ID, token, cb);
    }
    public static void getBankInfo(long accountID, Callback<InterestRateResponse> cb) {
        String token = createToken();
        service.getBankInfo(accountID, token, cb);
    }
    public static void getMessages(long accountID, Callback<MessageListResponse> cb) {
        String token = createToken();
        service.getMyMessage(accountID, token, cb);
    }
    public static void getPlayer(long accountID, Callback<PlayerListResponse> cb) {
        String token = createToken();
        service.getPlayer(accountID, token, cb);
    }
    public static void getBalance(long accountID, Callback<BalanceResponse> cb) {
        String token = createToken();
        service.getMyBalance(accountID, token, cb);
    }
    public static void getResultHistory(long accountID, Callback<BetResultListResponse> cb) {
        String token = createToken();
        service.getResultHistory(accountID, token, cb);
    }
    public static void getMapInfo(long accountID, Callback<MapAwardResponse> cb) {
        String token = createToken();
        service.getMapInfo(accountID, token, cb);
    }
    public static void getSeek8Result(long accountID, Callback<AwardResponse> cb) {
        String token = createToken();
        service.getSeek8Result(accountID, token, cb);
    }
    public static void getSeek8AwardInfo(long accountID, Callback<UserListResponse> cb) {
        String token = createToken();
        service.getSeek8AwardInfo(accountID, token, cb);
    }


    /**
     * Has only package-private fields and no constructor, so code in this package must set every
     * field itself, token included.
     */
    public static class TaskShowAwardPostRequest {
        long accountID, showID;
        String  awardDes;
        int awardNum;
        String token;
    }

    /**
     * Same pattern as TaskShowAwardPostRequest: no constructor and no token set automatically.
     */
    public static class TaskShowChatPostRequest {
        long accountID, logID;
        int awardNum;
        String chatContent, Isopen;
        String token;
    }

    /**
     * Fields are filled directly by the caller; nothing here calls createToken.
     */
    public static class CreateShowPostRequest {
        String showType, showTitle, showPUrl;
        long accountID;
        String token;
    }

    /**
     * The constructor assigns its abbreviated arguments by position: task count, base award,
     * content, type, then account ID.
     */
    public static class CreateTaskPostRequest {
        int taskNum, baseAward;
        String taskContent, taskType;
        long accountID;
        String token;
        public CreateTaskPostRequest(int tNum, int bA, String tC, String tT, long aID) {
            taskNum = tNum; baseAward = bA; taskContent = tC; taskType = tT; accountID = aID;
            token = createToken();
        }
    }


    /**
     * The capitalised names QID, Option and BetNum are sent unchanged as JSON keys.
     */
    public static class DoGameBetPostRequest {
        int QID, Option, BetNum;
        long accountID;
        String token;
        public DoGameBetPostRequest(int qID, int option, int betNum, long aID) {
            QID = qID; Option = option; BetNum = betNum; accountID = aID;
            token = createToken();
        }
    }

    /**
     * Unlike DoGameBetPostRequest, Option here is a String and the stake goes in Award.
     */
    public static class DoQuizBetPostRequest {
        int QID, Award;
        String Option;
        long accountID;
        String token;
        public DoQuizBetPostRequest(int qID, String option, int award, long aID) {
            QID = qID; Option = option; Award = award; accountID = aID;
            token = createToken();
        }
    }

    /**
     * The pURL parameter shadows the field of the same name, which is why the assignment needs
     * this.
     */
    public static class DoTaskPostRequest {
        long taskID, accountID;
        String pURL;
        String token;
        public DoTaskPostRequest(long tID, String pURL, long aID) {
            taskID = tID; this.pURL = pURL; accountID = aID;
            token = createToken();
        }
    }

    /**
     * The argument order differs from the field order: the password is sixth, the account seventh
     * and its description eighth. Because four of the arguments are Strings, swapping any two of
     * them still compiles.
     */
    public static class KlhbPostRequest {
        long accountID;
        String bannerURL, bannerLink, passwords, passwords_des;
        int totalFee, limitTime, limitPeople;
        String token;
        public KlhbPostRequest(String bU, String bL, int tF, int lT, int lP, String pw, long aID, String pw_d) {
            bannerURL = bU; bannerLink = bL; totalFee = tF; limitTime = lT; limitPeople = lP; passwords = pw;
            accountID = aID; passwords_des = pw_d;
            token = createToken();
        }
    }

    /**
     * operationTime is a Date, which Gson writes in its own default date format, separate from the
     * formatted string inside the token.
     */
    public static class RechargePostRequest {
        int fMoney;
        String flowID, operationDes;
        Date operationTime;
        long accountID;
        String token;
        public RechargePostRequest(int fM, String fID, Date oT, String oD, long aID) {
            fMoney = fM; flowID = fID; operationTime = oT; operationDes = oD; accountID = aID;
            token = createToken();
        }
    }

    /**
     * Three long IDs in a row (receiver, task, account) cannot be told apart by the compiler, so
     * the order of the arguments is the only safeguard.
     */
    public static class SpecialAwardPostRequest {
        int awardNum;
        long awardReceiverID, taskID, accountID;
        String token;
        public SpecialAwardPostRequest(int aN, long rI, long tI, long aI) {
            awardNum = aN; awardReceiverID = rI; taskID =tI; accountID = aI;
            token = createToken();
        }
    }

    /**
     * Under Gson's default settings, a null nickname or headicon is left out of the JSON body.
     */
    public static class UpdateUserInfoPostRequest {
        long accountID;
        String nickname, headicon;
        String token;
        public UpdateUserInfoPostRequest(long aI, String nN, String hI) {
            accountID = aI; nickname = nN; headicon = hI;
            token = createToken();
        }
    }

    /**
     * The file content travels as a plain string inside the JSON body, and this request carries no
     * accountID.
     */
    public static class UploadPostRequest {
        String file_type, file_content;
        String token;
        public UploadPostRequest(String fT, String fC) {
            file_type = fT; file_content = fC;
            token = createToken();
        }
    }

    /**
     * fmoney is spelled all lowercase, unlike fMoney in RechargePostRequest, and each spelling is
     * sent as its own JSON key.
     */
    public static class WithdrawPostRequest {
        long accountID;
        String alipay, truename;
        int fmoney;
        String token;
        public WithdrawPostRequest(long aI, String aL, int fM, String tN) {
            accountID = aI; alipay = aL; fmoney = fM; truename = tN;
            token = createToken();
        }
    }

}
