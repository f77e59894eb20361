/*
 * Builds the app list shown by the main screen's ad adapter. It sends the package name from the
 * first argument as "pid" to a list endpoint on the ad server and turns each element of the
 * "app_list" array into an AdListData entry holding the name, package, icon URL and decoded icon
 * bitmap. After each entry, the list so far goes to setArrAdListData. When the background work
 * ends, onPostExecute sets the static MainActivity.list_act to 1 on the UI thread, even after an
 * error. doInBackground returns null in every case.
 */
package app.mart.ladki.patane.tarike;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DownloadListIcon extends  AsyncTask<String, Void, Bitmap>{
	int success=0;
	ArrayList<AdListData> arrAdListData=new ArrayList<AdListData>();

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
	}
	@Override
	protected Bitmap doInBackground(String...p_name) {
		// Only the first argument matters; execute needs at least one string.
		String package_n=p_name[0];
		String app_name = null;
		String package_name;
		String app_icon = null;	

		String json_url = Constant.AD_SERVER_URL+"get_second_hindi_dubai_ad_list.php";
		HttpClient httpclient;
		HttpPost httppost;
		httpclient = new DefaultHttpClient();
		httppost = new HttpPost(json_url);			
		try {
			/*****ADDING DATA*****/
			List<NameValuePair> nameValuePairs;
			nameValuePairs = new ArrayList<NameValuePair>(3);			

			nameValuePairs.add(new BasicNameValuePair("pid", package_n));
			httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
			HttpResponse response = httpclient.execute(httppost);
			HttpEntity entity = response.getEntity();
			String result1 = EntityUtils.toString(entity);
			JSONObject json = new JSONObject(result1);
			success = json.getInt("success");	
			// Any success value other than 1 returns early and leaves arrAdListData empty.
			if(success==1){
				JSONArray jarry_app_list = json.getJSONArray("app_list");
				for (int i = 0; i < jarry_app_list.length(); i++) {
					JSONObject json_data;						
					json_data = jarry_app_list.getJSONObject(i);
					app_name = json_data.getString("app_name");
					package_name = json_data.getString("package_name");
					app_icon = json_data.getString("icon_url");
					AdListData adListData=new AdListData();
					adListData.setApp_name(app_name);
					adListData.setPackage_name(package_name);
					adListData.setApp_icon(app_icon);
					URL myFileUrl;
					Bitmap bmp=null;
					myFileUrl = new URL(app_icon);
					// Each icon download blocks this background thread until the stream is read
					// and closed.
					try (InputStream stream = myFileUrl.openStream()) {
						bmp = BitmapFactory.decodeStream(stream);
					}
					adListData.setBmp(bmp);
					arrAdListData.add(adListData);
					// Called on the entry just built and passed the whole growing list, so after n
					// entries it holds all n, including after a later failure.
					adListData.setArrAdListData(arrAdListData);
				}
			}else{ 
				
				return null;
			}
		} catch (ClientProtocolException e) {
		} catch (IOException e) {
		} catch (JSONException e) {
		}
		return null;
	}

	protected void onPostExecute(Bitmap result) {
		MainActivity.list_act=1;

	}



}
