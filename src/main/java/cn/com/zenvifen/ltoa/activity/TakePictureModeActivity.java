/*
 * Gets an image for the caller by taking a photo or picking one from the gallery, optionally crops
 * it, and returns it through setResult. Request code 0 is the camera, 1 the gallery and 2 the
 * crop, and onActivityResult dispatches on them. The isCutDown and isHeadPic extras decide whether
 * cropping follows and its shape. Head pictures are cropped 1:1 to 96×96 and returned inside the
 * result intent. Other crops are 15:7 and written to photoUri, which also receives camera
 * captures.
 */
package cn.com.zenvifen.ltoa.activity;

import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import cn.com.zenvifen.ltoa.R;

public class TakePictureModeActivity extends BaseActivity implements View.OnClickListener{
	private Button takePhotoButton, pickPhotoButton, backButton;
	private boolean cutDown = false, headPic = false;
	/**
	 * Static, so the target Uri is kept across activity recreation while the camera runs, and is
	 * shared by all instances.
	 */
	private static Uri photoUri;
	
    private void readIntentFlags(){
    	Intent intent = getIntent();
    	cutDown = intent.getBooleanExtra("isCutDown", false);
    	headPic = intent.getBooleanExtra("isHeadPic", false);
    }
    
    private void launchCamera(){
    	if(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
			try {
				Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
				ContentValues values = new ContentValues();  
		        // Inserts an empty MediaStore row to get a content Uri; with EXTRA_OUTPUT the
		        // camera writes the full photo there.
		        photoUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
		        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);  
				startActivityForResult(intent, 0);
				
			} catch (Exception e) {
				// Any failure, including having no camera app, ends in this toast.
				Toast.makeText(this, "拍照异常，请检查系统设置", Toast.LENGTH_LONG).show();
			}
		} else {
			Toast.makeText(this, "内存卡不存在", Toast.LENGTH_LONG).show();
		}
    }
    
    private void pickImage(){
		try {
			Intent intent = new Intent();  
            intent.setType("image/*");  
            intent.setAction(Intent.ACTION_GET_CONTENT);  
            startActivityForResult(Intent.createChooser(intent, "选择照片"), 1);  
		} catch (ActivityNotFoundException e) {
			Toast.makeText(this, "系统相册异常，请检查", Toast.LENGTH_LONG).show();
		}
    }
    
    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_photo_mode);
		takePhotoButton = (Button)findViewById(R.id.photo_mode_take_photo);
		pickPhotoButton = (Button)findViewById(R.id.photo_mode_select);
		backButton = (Button)findViewById(R.id.photo_mode_back);
		
		takePhotoButton.setOnClickListener(this);
		pickPhotoButton.setOnClickListener(this);
		backButton.setOnClickListener(this);
		
		readIntentFlags();
	}
    
    /**
     * The crop extras are read by whichever app handles the crop action. If none exists, the
     * ActivityNotFoundException becomes a toast.
     */
    public void cropImage(Uri uri) {       
        try {
            Intent intent = new Intent("com.android.camera.action.CROP");
                 
            intent.setDataAndType(uri, "image/*");  
                 
            intent.putExtra("crop", "true");
                  
            // Head pictures come back as bitmap data in the result intent ("return-data" true), so
            // no output Uri is set.
            if(headPic) {
                intent.putExtra("aspectX", 1);
                intent.putExtra("aspectY", 1);
                intent.putExtra("outputX", 96);
                intent.putExtra("outputY", 96);
                intent.putExtra("scale", true);
                intent.putExtra("return-data", true);
            } else {
                intent.putExtra("aspectX", 15);
                intent.putExtra("aspectY", 7);
                intent.putExtra("scale", true);
                intent.putExtra("return-data", false);
                // Reuses the camera's photoUri so the crop overwrites the capture; otherwise a new
                // MediaStore row is created as the target.
                if(photoUri == null){
	                ContentValues values = new ContentValues();  
	    	        photoUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);  
                }
                intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);  
        		intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString()); //输出图片格式

            }
            
            intent.putExtra("noFaceDetection", true);
            
            startActivityForResult(intent, 2);      
        } catch (ActivityNotFoundException anfe) {
            Toast.makeText(this, "设备不支持照片裁剪操作", Toast.LENGTH_LONG).show();
        }  
        
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent imageReturnedIntent) { 
        super.onActivityResult(requestCode, resultCode, imageReturnedIntent); 
        // Any result other than cancel is handled, and unknown request codes are ignored.
        if (resultCode != RESULT_CANCELED) {
            switch (requestCode) {
                case 0:  //拍照
                	// The camera's returned intent is ignored because the photo is already at
                	// photoUri.
                	if(cutDown || headPic){
						cropImage(photoUri);
                	}
                	else{
                		Intent in = new Intent();
                		in.setData(photoUri);
                		setResult(RESULT_OK, in);
                		finish();
                	}
                    break;
                 
                case 1:  //相册选取
				if (cutDown || headPic) {

					// The gallery returns the chosen image's Uri in the result intent.
					Uri originalUri = imageReturnedIntent.getData();
					cropImage(originalUri);
				} else {
					setResult(RESULT_OK, imageReturnedIntent);
					finish();
				}
				break;
	                 
	            case 2: {
					// Crop runs only when cutDown or headPic is set. So this branch is cutDown
					// without headPic, whose output was written to photoUri. The else branch is
					// headPic, passing on the intent that carries the bitmap.
					if (imageReturnedIntent != null) {
						if(!headPic && cutDown){
							Intent in = new Intent();
							in.setData(photoUri);
							setResult(RESULT_OK, in);
							finish();
						}
						else{
							setResult(RESULT_OK, imageReturnedIntent);
							finish();
						}
					}
				}
	                 break;  
                default:
                    break;
            }  
        }
    }

	@Override
	public void onClick(View v) {
		switch(v.getId()){
			case R.id.photo_mode_take_photo:
				launchCamera();
				break;
			case R.id.photo_mode_select:
				pickImage();
				break;
			case R.id.photo_mode_back:
				finish();
				break;
		}
	}
}
