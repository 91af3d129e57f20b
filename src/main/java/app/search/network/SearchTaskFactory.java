package app.search.network;

import cBSXOyfxXH1PdXo2cW.tXtdI5kqvqQmh2adThI6WQFXX.eMCDrVYUU2h7LbJIJvq8I8qz.uajTIMcLObFHvZmLebTHeq8D.hjrMETwDO4TzYnBD9OSHY5WfYcjfer7hVrCiE721.iYSNtokBvMHMErPeYXNeEZoDTy11Y;

import fygAMGMJk4OSJZeZQjz80ffQ3qkBydy7UlK9M.cIRuPV1bGw.tcfTqwgXjh2IXqJcKlp9UYQ4hkB.OM8nDDaQHu2D;

import strings.StringDecryptor;

import okhttp3.OkHttpClient;

/*
 * Creates a search task for a given HTTP client and wraps it in a callable-backed source.
 */
public final class SearchTaskFactory
        implements cBSXOyfxXH1PdXo2cW.tXtdI5kqvqQmh2adThI6WQFXX.eECw8fb7Mt20htYdMyUt21W0jF7VNe61mzOvMwJ.yzCO2BeVSiAZM4aNBZjHaUka1Vr {

    public final SearchSource source;
    public final String query;

    public SearchTaskFactory(String query, SearchSource source) {
        this.query = query;
        this.source = source;
    }

    /**
     * Each call builds a new task bound to the given client and wraps it; the task's call method
     * is not invoked here.
     */
    @Override
    public final Object apply(Object httpClient) {
        String query = this.query;
        SearchSource source = this.source;
        // The argument must be an OkHttpClient; any other type fails with a ClassCastException.
        OkHttpClient client = (OkHttpClient) httpClient;
        OM8nDDaQHu2D.Eju2w8s(query, StringDecryptor.decrypt(-206576665303292L));
        OM8nDDaQHu2D.Eju2w8s(source, StringDecryptor.decrypt(-206619614976252L));
        OM8nDDaQHu2D.Eju2w8s(client, StringDecryptor.decrypt(-206649679747324L));
        return new iYSNtokBvMHMErPeYXNeEZoDTy11Y<>(new SearchTask(query, source, client));
    }
}
