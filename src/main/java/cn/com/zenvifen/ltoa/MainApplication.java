/*
 * Application subclass that builds process-wide singletons when the app starts. onCreate stores
 * itself and new PreferenceStore, UserSession and ConstantsHolder objects in static fields. It
 * then configures the shared ImageLoader, enables Stetho debugging and registers social platform
 * credentials. The static getters return these objects and yield null if called before onCreate
 * has run.
 */
package cn.com.zenvifen.ltoa;

import android.app.Application;
import android.graphics.Bitmap;

import com.facebook.stetho.Stetho;
import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.utils.StorageUtils;
import com.umeng.socialize.PlatformConfig;

import java.io.File;

public class MainApplication extends Application {


    //用于全局访问
    static MainApplication instance;
    static PreferenceStore appConfig;
    private static UserSession dataStore;
    private static ConstantsHolder constantsHolder;
    /**
     * Subdirectory passed to StorageUtils.getOwnCacheDirectory to hold image files on disk.
     */
    private static String cachePath = "imageloader/Cache";
    private final static Boolean debug = false;

    public static UserSession getDataStore() {
        return dataStore;
    }

    public static PreferenceStore getAppConfig() {
        return appConfig;
    }


    /**
     * ImageLoader must be initialized once with this configuration before any image display call
     * uses ImageLoader.getInstance().
     */
    private void initImageLoader() {
        File cacheDir = StorageUtils.getOwnCacheDirectory(getApplicationContext(), cachePath);
        //获取ImageLoader的配置参数
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.ic_default)//设置图片加载期间显示的图片
                .showImageForEmptyUri(R.drawable.ic_default)  //设置图片Uri为空或是错误的时候显示的图片
                .showImageOnFail(R.drawable.ic_default) //设置图片加载/解码过程中错误时候显示的图片
                .cacheInMemory(true)  //设置下载的图片是否缓存在内存中
                .cacheOnDisk(true) //设置下载的图片是否缓存在SD卡中
                .bitmapConfig(Bitmap.Config.RGB_565)  //设置图片的解码类型
                .imageScaleType(ImageScaleType.EXACTLY)
                .build();

        // The memory cache is an LRU capped at 12 MB, and three worker threads load images. LIFO
        // order serves the newest requests first, so images just scrolled into view appear before
        // older queued ones.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(this)
                .defaultDisplayImageOptions(options)
                .memoryCache(new LruMemoryCache(12 * 1024 * 1024))
                .memoryCacheSize(12 * 1024 * 1024)
                .diskCacheSize(32 * 1024 * 1024)
                .diskCacheFileCount(100) //缓存的文件数量
                .diskCache(new UnlimitedDiskCache(cacheDir))
                .threadPoolSize(3) //线程池内加载的数量
                .tasksProcessingOrder(QueueProcessingType.LIFO).build();

        ImageLoader.getInstance().init(config);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        appConfig = new PreferenceStore();
        dataStore = new UserSession();
        constantsHolder = new ConstantsHolder();
        initImageLoader();
        // Enables the dumpapp command-line tool and the Chrome DevTools inspector for this
        // process.
        Stetho.initialize(Stetho.newInitializerBuilder(this).enableDumpapp(Stetho.defaultDumperPluginsProvider(this)).enableWebKitInspector(Stetho.defaultInspectorModulesProvider(this)).build());
        {
            // Credentials for WeChat, Sina Weibo and QQ Zone sharing are registered with the share
            // SDK's PlatformConfig.
            PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");

            //新浪微博
            PlatformConfig.setSinaWeibo("YOUR_SINA_APP_KEY", "YOUR_SINA_APP_SECRET");

            PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
        }
    }
}
