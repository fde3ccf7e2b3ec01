/*
 * Passes the filter map unchanged to the news service and returns the awaited, non-null wrapped
 * list of news.
 */
package com.example.ligup.ligup.data.dataSources.remoteDataSources

import com.example.ligup.ligup.data.connectionServices.NewsConnectionServices
import com.example.ligup.ligup.data.entities.GeneralHeaderEntry
import com.example.ligup.ligup.data.entities.NewsEntry
import com.example.ligup.ligup.generalUtil.await

open class NewsRemoteDataSource(
	private val newsConnectionServices: NewsConnectionServices
	){
	
	/** Retrieves news matching the given filters */
	suspend fun getNews(filters:Map<String,String>):GeneralHeaderEntry<List<NewsEntry>>{
		val news = newsConnectionServices.getNews(filters)
		
		// A null await result makes the !! throw a NullPointerException.
		return news.await()!!
	}
	
}
