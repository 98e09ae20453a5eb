package com.dorriza.base.statusdata.observable;

import android.util.Pair;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import com.dorriza.base.repo.Resource;
import com.dorriza.base.utils.EmptyLiveData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * Runs sources one after another, each started only after the previous one succeeds, while
 * forwarding the cache as loading.
 */
public class Chain {

    public static<T> Builder<T> withCache(LiveData<T> cache){
        return new Builder<>(cache);
    }

    public static Builder<Void> noCache(){
        return new Builder<>(EmptyLiveData.create());
    }

    public static class Builder<T>{

        private final List<Pair<GetSourceFunction<LiveData<Resource<Object>>>, Observer<Resource<Object>>>> mSources;
        private LiveData<T> mCache;

        public Builder(LiveData<T> cache){
            mSources = new ArrayList<>();
            mCache = cache;
        }

        /**
         * add a non-null {@link LiveData} as data source, along with a {@link Observer}
         * which will be notified when data from the original source changed. the current
         * source will be removed when data from it changed to
         * {@link com.dorriza.base.repo.Resource.Status#SUCCESS} or
         * {@link com.dorriza.base.repo.Resource.Status#ERROR}.
         *
         * On success the next source will be added. On error no further source is
         * added and the cache is delivered as an error with the source's message.
         * After the last source has succeeded, the cache stays attached to this
         * {@link androidx.lifecycle.MediatorLiveData} and its data is delivered as success.
         * @param source The source from which data flows.
         * @param observer The observer observe the data from current source, but don't
         *                 change it.
         * @param <S> The type of data source.
         * @return {@link Builder <T>}
         */
        public <S> Builder<T> add(GetSourceFunction<LiveData<? super Resource<S>>> source, Observer<? super Resource<S>> observer){
            mSources.add(new Pair(source, observer));
            return this;
        }

        /**
         * add a {@link LiveData} as data source.
         * @param source The source from which data flows.
         * @param <S> The type of data source.
         * @return {@link Builder <T>}
         */
        public <S> Builder<T> add(GetSourceFunction<LiveData<? super Resource<S>>> source){
            return add(source, null);
        }

        /**
         * make the sources to {@link LiveData} as result.
         * @return A {@link LiveData<Resource<T>>} which data get from
         * last source data mapping.
         */
        public LiveData<Resource<T>> build(){
            return new MediatorLiveData<Resource<T>>(){
                private final Iterator<Pair<GetSourceFunction<LiveData<Resource<Object>>>, Observer<Resource<Object>>>> mSourceIterator = mSources.iterator();

                {
                    // Until the chain finishes or fails, each cache value is emitted as loading.
                    addSource(mCache, newValue -> {
                        setValue(Resource.loading(newValue));
                    });
                    // At least one source must be added, or next() throws NoSuchElementException.
                    // Only the first source function is called at build time.
                    Pair<GetSourceFunction<LiveData<Resource<Object>>>, Observer<Resource<Object>>> next = mSourceIterator.next();
                    LiveData<Resource<Object>> firstSource = next.first.getSource();
                    Observer<Resource<Object>> firstObserver = next.second;
                    addSource(firstSource, new Observer<Resource<Object>>(){
                        LiveData<Resource<Object>> mSource = firstSource;
                        Observer<Resource<Object>> mObserver = firstObserver;

                        @Override
                        public void onChanged(Resource<Object> objectResource) {
                            // A null value from a source throws NullPointerException.
                            Objects.requireNonNull(objectResource);
                            // The caller's observer sees every value, including loading ones,
                            // before the status is handled.
                            if(mObserver != null){
                                mObserver.onChanged(objectResource);
                            }
                            // Any other status leaves the current source attached and emits
                            // nothing.
                            switch (objectResource.getStatus()){
                                case SUCCESS:
                                    removeSource(mSource);
                                    if(mSourceIterator.hasNext()){
                                        Pair<GetSourceFunction<LiveData<Resource<Object>>>, Observer<Resource<Object>>> next = mSourceIterator.next();
                                        // The next source function is called only after the
                                        // previous source succeeded.
                                        mSource = next.first.getSource();
                                        mObserver = next.second;
                                        // This same observer is reused; mSource and mObserver
                                        // always point at the current source.
                                        addSource(mSource, this);
                                    }else {
                                        // MediatorLiveData rejects re-adding a source with a
                                        // different observer, so the cache must be removed first.
                                        // Re-adding it re-delivers its current value, which is
                                        // now emitted as success.
                                        removeSource(mCache);
                                        addSource(mCache, t -> {
                                            setValue(Resource.success(t));
                                        });
                                    }
                                    break;
                                case ERROR:
                                    removeSource(mSource);
                                    removeSource(mCache);
                                    // Re-adding the cache re-delivers its current value while this
                                    // mediator is active, so the error is emitted with the cache
                                    // data right away.
                                    addSource(mCache, t -> {
                                        Resource<T> rt = Resource.error(t, objectResource.getMessage().toString());
                                        setValue(rt);
                                    });
                                    break;
                            }
                        }
                    });
                }
            };
        }
    }

    public interface GetSourceFunction<T>{
        T getSource();
    }

}
