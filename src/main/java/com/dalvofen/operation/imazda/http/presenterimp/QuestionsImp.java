/*
 * Sends a feedback entry to the server as a file upload and hands the outcome to the
 * QuestionsInter view. The entry holds a description, phone, person, an origin code and four image
 * files with their names. The context and view given to the constructor serve every later call.
 * Each CommitQuestions call fills a fresh QuestionsProtocol, so no request state carries over
 * between calls. Success passes the parsed BaseBean and raw response through with no respCode
 * check; errors pass the response and exception.
 */
package com.dalvofen.operation.imazda.http.presenterimp;

import android.content.Context;

import com.dalvofen.operation.imazda.bean.BaseBean;
import com.dalvofen.operation.imazda.http.Protocol.QuestionsProtocol;
import com.dalvofen.operation.imazda.http.httpinterface.HttpUpdateFilesInterface;
import com.dalvofen.operation.imazda.http.view.QuestionsInter;

import java.io.File;

import okhttp3.Call;
import okhttp3.Response;

public class QuestionsImp {
	/**上下文*/
	private Context mContext;
	/**
	 * View that receives each upload result; both callbacks call it directly, so it must be set
	 * before a request finishes.
	 */
	QuestionsInter inter;
	
	public QuestionsImp(Context c,QuestionsInter inter) {
		this.mContext = c;
		this.inter = inter;
	}
	
	/**
	 * Copies every argument into the protocol, pairing ImgAStream with picNameA, B with B and so
	 * on, then starts the upload; the result reaches the view only through the callback below.
	 */
	public void CommitQuestions(String opinionDescribe,String telephone,String person,int comefrom,File ImgAStream,File ImgBStream,
			File ImgCStream,File ImgDStream,String picNameA,String picNameB,String picNameC,String picNameD){
		QuestionsProtocol dp = new QuestionsProtocol();
		dp.setOpinionDescribe(opinionDescribe);
		dp.setTelephone(telephone);
		dp.setPerson(person);
		dp.setComefrom(comefrom);
		dp.setImgAStream(ImgAStream);
		dp.setImgBStream(ImgBStream);
		dp.setImgCStream(ImgCStream);
		dp.setImgDStream(ImgDStream);
		dp.setPicNameA(picNameA);
		dp.setPicNameB(picNameB);
		dp.setPicNameC(picNameC);
		dp.setPicNameD(picNameD);
		dp.uploadFilesByPost(mContext, true,new HttpUpdateFilesInterface<BaseBean>() {
			
			@Override
			public void onstart() {
				
			}

			@Override
			public void success(BaseBean bean, Call call, Response response) {
				// Unlike the real-name and register presenters, no SERVICE_ERROR filter is applied
				// here, so any parsed bean, including one carrying a server error code, is
				// reported as success.
				inter.commitQuestionSuccese(bean, response);
			}

			@Override
			public void onError(Call call, Response response, Exception e) {
				inter.commitQuestionFailed(response, e);
			}
		});
	}
}
