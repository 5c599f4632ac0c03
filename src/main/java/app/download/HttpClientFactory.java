package app.download;

import java.util.concurrent.TimeUnit;

import kv.b0_2;
import kv.w_2;

public class HttpClientFactory
{
	public static final String PROTOCOL = "SSL";

	public static b0_2 createDefaultClient()
	{
		// -1 means no timeouts and no interceptor, so the builder's defaults are used.
		return createClient(-1, null);
	}

	public static b0_2 createClient(int timeout, w_2 interceptor)
	{
		return buildClient(timeout, interceptor);
	}

	public static b0_2 buildClient(int timeout, w_2 interceptor)
	{
		b0_2.a_2 builder = new b0_2.a_2();

		// 只有 timeout 大于 0 时才设置拦截器和超时
		if (timeout > 0)
		{
			// The same timeout is passed in seconds to k, R0 and j0.
			return builder.c(interceptor).k(timeout, TimeUnit.SECONDS).R0(timeout, TimeUnit.SECONDS).j0(timeout,
					TimeUnit.SECONDS).l0(false).f();
		}
		return builder.f();
	}

}
