package unnamed;

import java.io.UnsupportedEncodingException;

/*
***********************************************************************************************************************
* Задача подгрузки метода, описанного {@link MethodInvoker}.
*
*/
public final class MethodLoaderTask implements Runnable
{
	public MethodLoaderTask(MethodInvoker task)
	{
		this.task = task;
	}

	// ******************************************************************************************************************
	// MODIFIER METHODS
	// ******************************************************************************************************************

	/*
	******************************************************************************************************************
	* Находит класс и метод. Латч отпускается ровно один раз при любом исходе.
	* 
	*/
	@Override
	public final void run()
	{
		// A caught failure leaves task.cachedMethod unchanged, so waiters must check the method after
		// the latch opens.
		try
		{
			Class<?> declaringClazz = task.runtime.classLoader.loadClass(
					task.decrypt(task.runtime.key,
							task.className));
			if (declaringClazz != null)
			{
				// getMethod sees only public methods, inherited ones included, and needs an exact
				// match on parameter types.
				task.cachedMethod = declaringClazz.getMethod(
						task.decrypt(task.runtime.key,
								task.methodName),
						task.paramTypes);
			}
		}
		catch (DecryptionException | UnsupportedEncodingException
				| ClassNotFoundException | NoSuchMethodException
				| NullPointerException cnfex)
		{
			// Метод недоступен; латч отпускается в finally
		}
		finally
		{
			// Counting down in finally releases waiters exactly once on success, on a caught
			// failure, or on an uncaught exception.
			task.loadLatch.countDown();
		}
	}
	
	// ******************************************************************************************************************
	// INSTANCE FIELDS
	// ******************************************************************************************************************

	public final MethodInvoker task;
}
