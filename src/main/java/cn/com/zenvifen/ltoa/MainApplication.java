package cn.com.zenvifen.ltoa;

import android.app.Application;
import android.graphics.Bitmap;

import com.b.a.b.a.e;
import com.b.a.b.f_2;
import com.b.a.b.g_2;
import com.b.a.b.j;
import com.b.a.c.h;
import com.umeng.socialize.PlatformConfig;

import java.io.File;

public class MainApplication extends Application {


    //用于全局访问
    static MainApplication instance;
    /**
     * These statics are assigned in onCreate, so the getters return null until it runs.
     */
    static PreferenceStore appConfig;
    private static UserSession dataStore;
    private static ConstantsHolder imageCache;
    private static String cacheDir = "imageloader/Cache";
    private final static Boolean debug = false;

    public static UserSession getDataStore() {
        return dataStore;
    }

    public static PreferenceStore getAppConfig() {
        return appConfig;
    }


    private void initImageLoader() {
        // The local File shadows the static path string. this.cacheDir still reads the string
        // "imageloader/Cache".
        File cacheDir = h.a(getApplicationContext(), this.cacheDir);
        //获取ImageLoader的配置参数
        com.b.a.b.d_2 options = new f_2()
                .a(2130837576)//设置图片加载期间显示的图片
                .b(2130837576)  //设置图片Uri为空或是错误的时候显示的图片
                .c(2130837576) //设置图片加载/解码过程中错误时候显示的图片
                .a(true)  //设置下载的图片是否缓存在内存中
                .b(true) //设置下载的图片是否缓存在SD卡中
                .a(Bitmap.Config.RGB_565)  //设置图片的解码类型
                .a(e.EXACTLY)
                .a();

        com.b.a.b.h config = new j(this)
                .a(options)
                .a(new com.b.a.a.b.a.b_2(12 * 1024 * 1024))
                .b(12 * 1024 * 1024)
                .c(32 * 1024 * 1024)
                .d(100) //缓存的文件数量
                .a(new com.b.a.a.a.a.b_2(cacheDir))
                .a(3) //线程池内加载的数量
                .a(com.b.a.b.a.h.LIFO).a();

        g_2.a().a(config);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        appConfig = new PreferenceStore();
        dataStore = new UserSession();
        imageCache = new ConstantsHolder();
        // This runs in Application.onCreate, before any activity is created, so the loader
        // configuration is in place before the first screen loads images.
        initImageLoader();
        com.a.a.c_2.a(com.a.a.c_2.a(this).a(com.a.a.c_2.b(this)).a(com.a.a.c_2.c(this)).a());
        {
            // Platform keys are registered once per process start, before any activity runs.
            PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");

            //新浪微博
            PlatformConfig.setSinaWeibo("YOUR_SINA_APP_KEY", "YOUR_SINA_APP_SECRET");

            PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
        }
    }
}
