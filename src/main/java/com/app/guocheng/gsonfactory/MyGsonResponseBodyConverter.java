/*
 * Converts a Retrofit response body into T by reading the whole body into one string and parsing
 * it up to three times. It is first parsed as BaseResponse to check the status. Any status other
 * than the two accepted codes makes it parse the string again as ErrorResponse and throw that
 * status and message as ApiException. Otherwise the same text is wrapped back into a stream, and
 * the type adapter must consume the entire document.
 */
package com.app.guocheng.gsonfactory;

import com.app.guocheng.base.BaseResponse;
import com.app.guocheng.exception.ErrorResponse;
import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okhttp3.internal.Util;

import retrofit2.Converter;

/**
 * 描    述：对返回的Json数据进行解析，并根据状态进行异常处理
 */
public final class MyGsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    /**
     * Shared Gson used for the status and error pre-parses and to build the JsonReader, so reader
     * settings such as leniency come from it.
     */
    private final Gson gson;
    /**
     * Adapter for the target type; it only runs after the status check has passed.
     */
    private final TypeAdapter<T> adapter;

    MyGsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override public T convert(ResponseBody value) throws IOException {
        // 可以通过以下的方式，进行预先的解析，判断状态，如果不成功，进行异常的自定义处理
        String message = value.string();
        // value.string() above consumes the body, so the text is kept in message and reused for
        // every parse instead of reading value again.
        BaseResponse result = gson.fromJson(message, BaseResponse.class);
        // 此处的1000与1002，代表请求成功
        if (result.getStatus()!=1000 && result.getStatus()!=1002) {
            // Error path: for example, status 1001 matches neither accepted code, so the text is
            // parsed again as ErrorResponse and its status and msg become the thrown exception.
            ErrorResponse errorResult = gson.fromJson(message, ErrorResponse.class);
           throw new ApiException(errorResult.getStatus(),errorResult.getMsg());
        }

        MediaType contentType = value.contentType();
        // Falls back to UTF-8 when the response has no content type or the content type names no
        // charset.
        Charset charset = contentType != null ? contentType.charset(Util.UTF_8) : Util.UTF_8;
        InputStream inputStream = new ByteArrayInputStream(message.getBytes());
        Reader reader = new InputStreamReader(inputStream, charset);
        JsonReader jsonReader = gson.newJsonReader(reader);

        try {
            T result1 = adapter.read(jsonReader);
            // After one value is read, any token other than END_DOCUMENT means trailing content,
            // such as a second object after the first, and that is rejected rather than ignored.
            if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                throw new JsonIOException("JSON document was not fully consumed.");
            }
            return result1;
        } finally {
            // Closes the response body whether the adapter succeeds or throws.
            value.close();
        }
    }
}
