package app.download;

import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public class HttpClientFactory
{
	public static final String PROTOCOL = "SSL";

	public static OkHttpClient createDefaultClient()
	{
		// -1 means no timeouts and no interceptor, so the builder's defaults are used.
		return createClient(-1, null);
	}

	public static OkHttpClient createClient(int timeout, Interceptor interceptor)
	{
		return buildClient(timeout, interceptor);
	}

	public static OkHttpClient buildClient(int timeout, Interceptor interceptor)
	{
		OkHttpClient.Builder builder = new OkHttpClient.Builder();

		// 只有 timeout 大于 0 时才设置拦截器和超时
		if (timeout > 0)
		{
			// The same timeout is passed in seconds to the connect, read and write timeouts.
			return builder.addInterceptor(interceptor).connectTimeout(timeout, TimeUnit.SECONDS).readTimeout(timeout, TimeUnit.SECONDS).writeTimeout(timeout,
					TimeUnit.SECONDS).retryOnConnectionFailure(false).build();
		}
		return builder.build();
	}

}
