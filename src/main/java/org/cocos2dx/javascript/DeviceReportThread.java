/*
 * Reports AppActivity.deviceId to a remote endpoint with one blocking HTTP GET and logs the reply,
 * running on its own thread when started with start(). If any step fails, its error text replaces
 * the result before the final log.
 */
package org.cocos2dx.javascript;

import android.util.Log;

import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

class DeviceReportThread extends Thread {
    @Override
    public void run() {
        // No request is made when deviceId is null, empty or equal to the all-zero ID string.
        if (AppActivity.deviceId == null || AppActivity.deviceId.equals("") || AppActivity.deviceId.equals("00000000-0000-0000-0000-000000000000")) {
            Log.i(AppActivity.TAG, "run: 未获取到oaid");
            return;
        }

        String url="https://api.example/release/userdata/app?";
        // A 15-character ID is sent as imei after passing through AppActivity.encrypt; any other
        // length is sent unchanged as oaid.
        if(AppActivity.deviceId.length()==15){
            url+="imei="+AppActivity.encrypt(AppActivity.deviceId);
        }else{
            url+="oaid="+AppActivity.deviceId;
        }
        HttpGet httpGet = new HttpGet(url);
        String result="";
        try {
            HttpResponse httpResponse = new DefaultHttpClient().execute(httpGet);
            // Only a 200 is parsed; any other status aborts the request and logs an empty result.
            if (httpResponse.getStatusLine().getStatusCode() == 200) {
                result = EntityUtils.toString(httpResponse.getEntity());
                result.replaceAll("\r","");
                JSONObject jsonObject = new JSONObject(result);
                Log.i(AppActivity.TAG, "run: state="+jsonObject.getInt("state")+",msg="+jsonObject.getString("msg"));
            } else {
                httpGet.abort();
                result = "";
            }
        } catch (ClientProtocolException e) {
            e.printStackTrace();
            result = e.getMessage();
        } catch (IOException e) {
            e.printStackTrace();
            result = e.getMessage();
        }catch (JSONException e) {
            e.printStackTrace();
            result = e.getMessage();
        }


        Log.i(AppActivity.TAG, "get result: " + result);
    }
}
